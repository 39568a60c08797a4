package com.evdevex.barcode.enums;

/**
 * The {@link BarcodeTextLocation} provides a setting to render barcode text at barcode alignment.
 * It has following values
 * <table>
 * <tr>
 * <td>Top</td>
 * <td>To render barcode text at top side</td>
 * </tr>
 * <tr>
 * <td>Bottom</td>
 * <td>To render barcode text at bottom side</td>
 * </tr>
 * </table>
 */
public enum BarcodeTextLocation {
    /** To render barcode text at top side. */
    Top,

    /** To render barcode text at bottom side. */
    Bottom
}
