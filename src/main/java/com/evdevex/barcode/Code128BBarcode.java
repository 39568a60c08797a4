package com.evdevex.barcode;

/**
 *Defines the Code 128B Barcode: ASCII 32 to 127.
 *
 */
class Code128BBarcode extends Code128ABarcode {

    public Code128BBarcode() {

        // Replaces start A, set by the inherited constructor that has already run, with start B
        // (104).
        startSymbol = symbol(104);
        mValidatorExpression = "^[\\x20-\\x7F]+$";
    }

    /**
     * The values of the text in Code Set B: ASCII 32 to 127 are 0 to 95.
     */
    @Override
    int[] values(String text) {
        int[] values = new int[text.length()];
        for (int i = 0; i < values.length; i++) {
            // DEL (127) gives 95.
            values[i] = text.charAt(i) - ' ';
        }
        return values;
    }
}
