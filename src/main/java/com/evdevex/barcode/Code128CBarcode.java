package com.evdevex.barcode;

/**
 *Defines the Code 128C Barcode: an even number of digits, each pair one symbol.
 *
 */
class Code128CBarcode extends Code128ABarcode {

    public Code128CBarcode() {

        startSymbol = symbol(105);
        mValidatorExpression = "^([0-9]{2})+$";
    }

    /**
     * The values of the text in Code Set C: each pair of digits is 00 to 99.
     */
    @Override
    int[] values(String text) {
        // The validator allows only digit pairs, so halving the length drops no digit.
        int[] values = new int[text.length() / 2];
        for (int i = 0; i < values.length; i++) {
            // "07" gives 7.
            values[i] = Integer.parseInt(text.substring(2 * i, 2 * i + 2));
        }
        return values;
    }
}
