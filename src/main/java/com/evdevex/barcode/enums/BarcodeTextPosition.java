package com.evdevex.barcode.enums;

/**
 * The {@link BarcodeTextPosition} provides a setting to render barcode text on particular position
 * of the barcode image. It has following values
 * <table>
 * <tr>
 * <td>Left</td>
 * <td>To render barcode text at left side</td>
 * </tr>
 * <tr>
 * <td>Center</td>
 * <td>To render barcode text at center</td>
 * </tr>
 * <tr>
 * <td>Right</td>
 * <td>To render barcode text at right side</td>
 * </tr>
 * </table>
 */
public enum BarcodeTextPosition {
    /** The provides a setting to render barcode text on particular position of the barcode image *. */
    Left,

    /** The provides a setting to render barcode text on particular position of the barcode image **/
    Center,

    /** The provides a setting to render barcode text on particular position of the barcode image *. */
    Right
}
