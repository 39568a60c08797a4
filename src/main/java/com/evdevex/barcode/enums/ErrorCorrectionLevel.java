package com.evdevex.barcode.enums;

/**
 * Specifies the Error Correction Level of a bar code.
 */
public enum ErrorCorrectionLevel {

    /**
     * The smallest data correction level. Recovers 7% of data.
     */
    Low(7),

    /**
     * Middle data correction level. Recovers 15% of data.
     */
    Medium(15),

    /**
     * Larger data correction level. Recovers 25% of data.
     */
    Quartile(25),

    /**
     * The largest data correction level. Recovers 30% of data.
     */
    High(30);


    private int value;

    private ErrorCorrectionLevel(int value) {
        this.value = value;
    }

    /**
     * Get the value of the Error Correction Level.
     * 
     * @return int (set value)
     */
    public int getValue() {
        return value;
    }

}
