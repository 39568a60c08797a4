package com.evdevex.barcode;

/** 
 * The class to initialize the Quietzones
 */
public class BarcodeQuietZones {

    float Left;

    float Bottom;

    float Top;

    float All = 0;

    float Right;

    boolean isAll;

    public BarcodeQuietZones() {
        Left = 0;
        Bottom = 0;
        Right = 0;
        Top = 0;
    }

    /**
     * This option allows the setting of the right Quiet Zone height in the
     * SfBarcode.
     */
    public float getRight() {
        return Right;
    }

    public void setRight(float right) {
        Right = right;

    }
    
    /**
     * This option allows the setting of the top Quiet Zone height in the SfBarcode.
     */
    public float getTop() {
        return Top;

    }

    public void setTop(float top) {
        Top = top;

    }

    
    /**
     * This option allows the setting of the left Quiet Zone height in the SfBarcode.
     */
    public float getLeft() {
        return Left;

    }

    public void setLeft(float left) {
        Left = left;

    }

    
    /**
     * This option allows the setting of the bottom Quiet Zone height in the SfBarcode.
     */
    public float getBottom() {
        return Bottom;

    }

    public void setBottom(float bottom) {
        Bottom = bottom;

    }

    /**
     * This option allows the setting of the all four Quiet Zone direction
     * (Left, Right, Top, Bottom) height in the SfBarcode.
     */
    public float getAll() {
        return Right;

    }

    public void setAll(float all) {
        Bottom = all;
        Left = all;
        Top = all;
        Right = all;

    }
    
    public boolean isAll(){
        return (Left == Top) && (Left == Right) && (Left == Bottom);

    }


}
