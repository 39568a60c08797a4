/*
 * Holds the text, quiet zone and x-dimension of a two-dimensional barcode, and GetData turns the
 * text into one unsigned value from 0 to 255 per character for encoding.
 */
package com.evdevex.barcode;

import java.nio.charset.StandardCharsets;

/**
 *The class represents the Bidimensional Barcode.
 */
class BidimensionalBarcode {

    String Text;

    BarcodeQuietZones QuietZone;

    float XDimension;

    public BidimensionalBarcode() {
        this.QuietZone=new BarcodeQuietZones();
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    BarcodeQuietZones getQuietZone() {
        return this.QuietZone;
    }

    void setQuietZone(BarcodeQuietZones quietZone) {
        this.QuietZone = quietZone;
    }

    /**
     *The x-dimension of the barcode
     */
    public float getXDimension() {
        return this.XDimension;
    }

    public void setXDimension(float xDimension) {
        this.XDimension = xDimension;
    }

    /**
     * This option converts the text to its byte values
     */

    int[] GetData() {
        // Text must be set first; the constructor leaves it null, so calling this earlier throws
        // NullPointerException.
        byte[] results = this.Text.getBytes(StandardCharsets.ISO_8859_1);
        int[] intArray = new int[results.length];
        for (int i = 0; i < results.length; i++) {
            // Masking undoes Java's signed bytes: é encodes as -23 and becomes 233.
            intArray[i] = results[i] & 0xFF;
        }
        return intArray;
    }
}
