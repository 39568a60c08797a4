package com.evdevex.barcode.enums;

/**
 * The {@link BarcodeOrientation} provides barcode orientation values. It has following values
 * <table>
 * <tr>
 * <td>Horizontal</td>
 * <td>To align the barcode horizontally</td>
 * </tr>
 * <tr>
 * <td>Vertical</td>
 * <td>To align the barcode vertically</td>
 * </tr>
 * </table>
 */
public enum BarcodeOrientation {

    /** Horizontal mode. */
    Horizontal,

    /** Vertical mode. */
    Vertical,
}
