package com.evdevex.barcode.enums;

/**
 * The {@link QRInputMode} provides bar code input format modes.
 *
 * It has following values
 * <table>
 * <tr>
 *     <td>NumericMode</td>
 *     <td>Numeric input mode is supported only for 0 to 9 values.</td>
 * </tr>
 * <tr>
 *     <td>AlphaNumericMode</td>
 *     <td>Alpha-Numeric input mode supports alpha numeric notation values such as
 *     AZ, 0-9 and # \ $ % & * + - . / : _ characters. Use a Binary input mode
 *      combination when an alphaNumericMode label includes lowercase letters or
 *      characters other than those specified above.</td>
 * </tr>
 * <tr>
 *     <td>BinaryMode</td>
 *     <td>Binary input mode is supported to include lowercase letters or characters.
 *         This supports 8 bit binary data values.</td>
 * </tr>
 * </table>
 */
public enum QRInputMode {
    /**
     * Numeric input mode is supported only for 0 to 9 values.
     */
    NumericMode,

    /**
     * Alpha-Numeric input mode supports alpha numeric notation values such as
     * AZ, 0-9 and # \ $ % & * + - . / : _ characters. Use a Binary input mode
     * combination when an alphaNumericMode label includes lowercase letters or
     * characters other than those specified above.
     */
    AlphaNumericMode,

    /**
     * Binary input mode is supported to include lowercase letters or characters.
     * This supports 8 bit binary data values.
     */
    BinaryMode 


}
