package com.evdevex.barcode;

/**
 *Defines the Code 93 Extended Barcode: full ASCII, each character that Code 93 lacks encoded as a
 *shift character and a letter.
 *
 */
class Code93ExtendedBarcode extends Code93Barcode {

    public Code93ExtendedBarcode() {

        mValidatorExpression = "^[\\x00-\\x7F]+$";
    }

    /**
     * The pairs of Code 39 Extended, with its shifts $, %, / and + taken as the shift characters
     * ($), (%), (/) and (+).
     */
    @Override
    String symbols(char c) {
        String pair = Code39ExtendedBarcode.pair(c);
        if (pair.length() == 1)
            return super.symbols(c);
        // Example: 'a' is "+A", index 3, so 'd' then 'A'; '$' is "/D", so 'c' then 'D'.
        return SYMBOLS.charAt(43 + "$%/+".indexOf(pair.charAt(0))) + pair.substring(1);
    }
}
