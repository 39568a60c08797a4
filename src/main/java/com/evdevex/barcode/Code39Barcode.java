package com.evdevex.barcode;

/**
 *Defines the Code 39 Barcode
 *
 */
class Code39Barcode extends UnidimensionalBarcode {

    /**
     * The 43 data characters in the order of their check values 0 to 42, then the start and stop
     * symbol.
     */
    static final String SYMBOLS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%*";

    /**
     * The bar widths of each symbol, bar first: five bars and four spaces, three of them wide.
     */
    private static final byte[][] BARS = {
            {1, 1, 1, 2, 2, 1, 2, 1, 1}, // 0
            {2, 1, 1, 2, 1, 1, 1, 1, 2}, // 1
            {1, 1, 2, 2, 1, 1, 1, 1, 2}, // 2
            {2, 1, 2, 2, 1, 1, 1, 1, 1}, // 3
            {1, 1, 1, 2, 2, 1, 1, 1, 2}, // 4
            {2, 1, 1, 2, 2, 1, 1, 1, 1}, // 5
            {1, 1, 2, 2, 2, 1, 1, 1, 1}, // 6
            {1, 1, 1, 2, 1, 1, 2, 1, 2}, // 7
            {2, 1, 1, 2, 1, 1, 2, 1, 1}, // 8
            {1, 1, 2, 2, 1, 1, 2, 1, 1}, // 9
            {2, 1, 1, 1, 1, 2, 1, 1, 2}, // A
            {1, 1, 2, 1, 1, 2, 1, 1, 2}, // B
            {2, 1, 2, 1, 1, 2, 1, 1, 1}, // C
            {1, 1, 1, 1, 2, 2, 1, 1, 2}, // D
            {2, 1, 1, 1, 2, 2, 1, 1, 1}, // E
            {1, 1, 2, 1, 2, 2, 1, 1, 1}, // F
            {1, 1, 1, 1, 1, 2, 2, 1, 2}, // G
            {2, 1, 1, 1, 1, 2, 2, 1, 1}, // H
            {1, 1, 2, 1, 1, 2, 2, 1, 1}, // I
            {1, 1, 1, 1, 2, 2, 2, 1, 1}, // J
            {2, 1, 1, 1, 1, 1, 1, 2, 2}, // K
            {1, 1, 2, 1, 1, 1, 1, 2, 2}, // L
            {2, 1, 2, 1, 1, 1, 1, 2, 1}, // M
            {1, 1, 1, 1, 2, 1, 1, 2, 2}, // N
            {2, 1, 1, 1, 2, 1, 1, 2, 1}, // O
            {1, 1, 2, 1, 2, 1, 1, 2, 1}, // P
            {1, 1, 1, 1, 1, 1, 2, 2, 2}, // Q
            {2, 1, 1, 1, 1, 1, 2, 2, 1}, // R
            {1, 1, 2, 1, 1, 1, 2, 2, 1}, // S
            {1, 1, 1, 1, 2, 1, 2, 2, 1}, // T
            {2, 2, 1, 1, 1, 1, 1, 1, 2}, // U
            {1, 2, 2, 1, 1, 1, 1, 1, 2}, // V
            {2, 2, 2, 1, 1, 1, 1, 1, 1}, // W
            {1, 2, 1, 1, 2, 1, 1, 1, 2}, // X
            {2, 2, 1, 1, 2, 1, 1, 1, 1}, // Y
            {1, 2, 2, 1, 2, 1, 1, 1, 1}, // Z
            {1, 2, 1, 1, 1, 1, 2, 1, 2}, // -
            {2, 2, 1, 1, 1, 1, 2, 1, 1}, // .
            {1, 2, 2, 1, 1, 1, 2, 1, 1}, // space
            {1, 2, 1, 2, 1, 2, 1, 1, 1}, // $
            {1, 2, 1, 2, 1, 1, 1, 2, 1}, // /
            {1, 2, 1, 1, 1, 2, 1, 2, 1}, // +
            {1, 1, 1, 2, 1, 2, 1, 2, 1}, // %
            {1, 2, 1, 1, 2, 1, 2, 1, 1} // *
    };

    public Code39Barcode() {

        initialize();
    }

    private void initialize() {
        // '*' is value 43 and both start and stop; the validator leaves it out, so it never
        // appears inside the text.
        startSymbol = '*';
        stopSymbol = '*';
        mValidatorExpression = "^[0-9A-Z\\-. $/+%]+$";
        //Initialize Character Values
        for (int value = 0; value < BARS.length; value++) {
            // A symbol's value is its position in SYMBOLS, which CalculateCheckDigit reads back
            // with indexOf.
            char symbol = SYMBOLS.charAt(value);
            barcodeSymbols.put(symbol, new BarcodeSymbolTable(symbol, value, BARS[value]));
        }
    }

    /**
     * The modulo 43 check character of the encoded characters.
     */
    @Override
    protected Character[] CalculateCheckDigit() {
        // When ExtendedText is empty, Text is summed instead; otherwise the check covers the
        // characters actually encoded, such as the Extended pairs or the Code 32 base 32 digits.
        String code = (ExtendedText.equals("") ? Text : ExtendedText).trim();
        int sum = 0;
        for (char c : code.toCharArray()) {
            sum += SYMBOLS.indexOf(c);
        }
        // Example: "AB" is 10 + 11 = 21, which gives 'L'.
        return new Character[]{SYMBOLS.charAt(sum % 43)};
    }
}
