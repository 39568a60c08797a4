package com.evdevex.barcode.enums;

/**
 * {@link BarcodeRotation} contains values for rotating angles of barcode image. It has following
 * values
 * <table>
 * <tr>
 * <td>Angle0</td>
 * <td>To align barcode images in normal direction.</td>
 * </tr>
 * <tr>
 * <td>Angle90</td>
 * <td>To align barcode images in right direction.</td>
 * </tr>
 * <tr>
 * <td>Angle180</td>
 * <td>To align barcode images in 180 degree down direction.</td>
 * </tr>
 * <tr>
 * <td>Angle270</td>
 * <td>To align barcode images in left direction.</td>
 * </tr>
 * </table>
 */
public enum BarcodeRotation {

    /** To align barcode images in normal direction. */
    Angle0,

    /** To align barcode images in right direction. */
    Angle90,

    /** To align barcode images in 180 degree down direction. */
    Angle180,

    /** To align barcode images in left direction. */
    Angle270;
}
