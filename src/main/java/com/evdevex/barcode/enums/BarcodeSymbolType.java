package com.evdevex.barcode.enums;

/**
 * The {@link BarcodeSymbolType} contains various barcode types.
 *
 * Bar barcode has following values
 * <table>
 * <tr>
 * <td>Code39</td>
 * <td>To render Code 39 barcode</td>
 * </tr>
 * <tr>
 * <td>Code39Extended</td>
 * <td>To render Code 39 Standard extended barcode</td>
 * </tr>
 * <tr>
 * <td>Code11</td>
 * <td>To render Code 11 bar code</td>
 * </tr>
 * <tr>
 * <td>Code128A</td>
 * <td>To render Code 128A barcode</td>
 * </tr>
 * <tr>
 * <td>Code128B</td>
 * <td>To render Code 128B barcode</td>
 * </tr>
 * <tr>
 * <td>Code128C</td>
 * <td>To render Code 128C barcode</td>
 * </tr>
 * <tr>
 * <td>Codabar</td>
 * <td>To render Codabar barcode</td>
 * </tr>
 * <tr>
 * <td>Code32</td>
 * <td>To render Code 32 barcode</td>
 * </tr>
 * <tr>
 * <td>Code93</td>
 * <td>To render Code 93 barcode</td>
 * </tr>
 * <tr>
 * <td>Code93Extended</td>
 * <td>To render Code 93 Standard extended barcode</td>
 * </tr>
 * <tr>
 * <td>UpcBarcode</td>
 * <td>To render UPC Barcode</td>
 * </tr>
 * </table>
 *
 * Various 2D barcode type has following values
 * <table>
 * <tr>
 * <td>QRBarcode</td>
 * <td>To render Quick Response Barcode.</td>
 * </tr>
 * <tr>
 * <td>DataMatrix</td>
 * <td>To render Data Matrix Barcode.</td>
 * </tr>
 * </table>
 */
public enum BarcodeSymbolType {
    /** The Enum to generate various barcode types. */

    
    /* BarcodeSymbolType for 1D Barcode*/
    
    /** The to barcode for code 39. */
    Code39,
    /** The to barcode for code 39 Extended. */
    Code39Extended,
    /** The to barcode for code 11. */
    Code11,
    /** The to barcode for code codebar. */
    Codabar,
    /** The to barcode for code code32. */
    Code32,
    /** The to barcode for code code93. */
    Code93,
    /** The to barcode for code code 93 Extended. */
    Code93Extended,
    /** The to barcode for code code 128A. */
    Code128A,
    /** The to barcode for code code 128B. */
    Code128B,
    /** The to barcode for code code 128C. */
    Code128C,
    
    
    /* BarcodeSymbolType for 2D Barcode*/
    /** The to barcode for code Data Matrix. */
    DataMatrix,
    /** The to barcode for code QR Code. */
    QRBarcode,

    /** The to barcode for code UPC Code. */
    UpcBarcode
}
