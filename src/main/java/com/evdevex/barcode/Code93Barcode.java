package com.evdevex.barcode;

/**
 *Defines the Code 93 Barcode. Its two check characters C and K are part of every symbol, so the
 *encoded characters always go through ExtendedText.
 *
 */
class Code93Barcode extends UnidimensionalBarcode {

    /**
     * The symbols of the values 0 to 46: the 43 data characters, but the space (38) is held as '_'
     * and the shift characters ($), (%), (/) and (+) (43 to 46) as 'a' to 'd', so that no symbol is
     * blank and none is taken for a data character.
     */
    static final String SYMBOLS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-._$/+%abcd";

    /**
     * The bar widths of each value, bar first: three bars and three spaces over nine modules.
     */
    private static final byte[][] BARS = {
            {1, 3, 1, 1, 1, 2}, // 0
            {1, 1, 1, 2, 1, 3}, // 1
            {1, 1, 1, 3, 1, 2}, // 2
            {1, 1, 1, 4, 1, 1}, // 3
            {1, 2, 1, 1, 1, 3}, // 4
            {1, 2, 1, 2, 1, 2}, // 5
            {1, 2, 1, 3, 1, 1}, // 6
            {1, 1, 1, 1, 1, 4}, // 7
            {1, 3, 1, 2, 1, 1}, // 8
            {1, 4, 1, 1, 1, 1}, // 9
            {2, 1, 1, 1, 1, 3}, // A
            {2, 1, 1, 2, 1, 2}, // B
            {2, 1, 1, 3, 1, 1}, // C
            {2, 2, 1, 1, 1, 2}, // D
            {2, 2, 1, 2, 1, 1}, // E
            {2, 3, 1, 1, 1, 1}, // F
            {1, 1, 2, 1, 1, 3}, // G
            {1, 1, 2, 2, 1, 2}, // H
            {1, 1, 2, 3, 1, 1}, // I
            {1, 2, 2, 1, 1, 2}, // J
            {1, 3, 2, 1, 1, 1}, // K
            {1, 1, 1, 1, 2, 3}, // L
            {1, 1, 1, 2, 2, 2}, // M
            {1, 1, 1, 3, 2, 1}, // N
            {1, 2, 1, 1, 2, 2}, // O
            {1, 3, 1, 1, 2, 1}, // P
            {2, 1, 2, 1, 1, 2}, // Q
            {2, 1, 2, 2, 1, 1}, // R
            {2, 1, 1, 1, 2, 2}, // S
            {2, 1, 1, 2, 2, 1}, // T
            {2, 2, 1, 1, 2, 1}, // U
            {2, 2, 2, 1, 1, 1}, // V
            {1, 1, 2, 1, 2, 2}, // W
            {1, 1, 2, 2, 2, 1}, // X
            {1, 2, 2, 1, 2, 1}, // Y
            {1, 2, 3, 1, 1, 1}, // Z
            {1, 2, 1, 1, 3, 1}, // -
            {3, 1, 1, 1, 1, 2}, // .
            {3, 1, 1, 2, 1, 1}, // space
            {3, 2, 1, 1, 1, 1}, // $
            {1, 1, 2, 1, 3, 1}, // /
            {1, 1, 3, 1, 2, 1}, // +
            {2, 1, 1, 1, 3, 1}, // %
            {1, 2, 1, 2, 2, 1}, // ($)
            {3, 1, 2, 1, 1, 1}, // (%)
            {3, 1, 1, 1, 2, 1}, // (/)
            {1, 2, 2, 2, 1, 1} // (+)
    };

    public Code93Barcode() {

        initialize();
    }

    private void initialize() {
        startSymbol = '*';
        // The stop is the start pattern followed by the one-module termination bar.
        stopSymbol = '~';
        // '_', 'a' to 'd' and '*' fail the validator, so text cannot collide with the space, shift
        // or start symbols.
        mValidatorExpression = "^[0-9A-Z\\-. $/+%]+$";
        //Initialize Character Values
        for (int value = 0; value < BARS.length; value++) {
            char symbol = SYMBOLS.charAt(value);
            barcodeSymbols.put(symbol, new BarcodeSymbolTable(symbol, value, BARS[value]));
        }
        // '*' and '~' are not in SYMBOLS, so their value 0 never reaches a check sum.
        barcodeSymbols.put('*', new BarcodeSymbolTable('*', 0, new byte[]{1, 1, 1, 1, 4, 1}));
        barcodeSymbols.put('~', new BarcodeSymbolTable('~', 0, new byte[]{1, 1, 1, 1, 4, 1, 1}));
    }

    /**
     * The symbols of one character of the text.
     */
    String symbols(char c) {
        // SYMBOLS holds the space as '_', value 38.
        return c == ' ' ? "_" : String.valueOf(c);
    }

    /**
     * The symbols of the text followed by the check characters C (weights 1 to 20 from the right)
     * and K (weights 1 to 15, over the text and C), each modulo 47.
     */
    @Override
    protected void getExtendedText() {
        StringBuilder encoded = new StringBuilder();
        for (char c : Text.toCharArray()) {
            encoded.append(symbols(c));
        }
        // C is appended before K is computed, so K's sum covers C; swapping the two passes changes
        // K.
        for (int maxWeight : new int[]{20, 15}) {
            int sum = 0;
            // Weights run 1, 2 up to maxWeight from the right and start over: after 20, 20 % 20 +
            // 1 = 1.
            for (int i = encoded.length() - 1, weight = 1; i >= 0; i--, weight = weight % maxWeight + 1) {
                sum += SYMBOLS.indexOf(encoded.charAt(i)) * weight;
            }
            // Example "AB": C = 11*1 + 10*2 = 31, 'V'; K = 31*1 + 11*2 + 10*3 = 83, and 83 % 47 =
            // 36, '-'.
            encoded.append(SYMBOLS.charAt(sum % 47));
        }
        ExtendedText = encoded.toString();
    }
}
