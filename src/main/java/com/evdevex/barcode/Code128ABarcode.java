package com.evdevex.barcode;

/**
 *Defines the Code 128A Barcode, and holds the Code 128 symbols that Code 128B and 128C share.
 *
 */
class Code128ABarcode extends UnidimensionalBarcode {

    /**
     * The bar widths of the values 0 to 102, of the starts A, B and C (103 to 105) and of the stop
     * (106), bar first.
     */
    private static final byte[][] BARS = {
            {2, 1, 2, 2, 2, 2}, {2, 2, 2, 1, 2, 2}, {2, 2, 2, 2, 2, 1}, {1, 2, 1, 2, 2, 3}, {1, 2, 1, 3, 2, 2}, // 0-4
            {1, 3, 1, 2, 2, 2}, {1, 2, 2, 2, 1, 3}, {1, 2, 2, 3, 1, 2}, {1, 3, 2, 2, 1, 2}, {2, 2, 1, 2, 1, 3}, // 5-9
            {2, 2, 1, 3, 1, 2}, {2, 3, 1, 2, 1, 2}, {1, 1, 2, 2, 3, 2}, {1, 2, 2, 1, 3, 2}, {1, 2, 2, 2, 3, 1}, // 10-14
            {1, 1, 3, 2, 2, 2}, {1, 2, 3, 1, 2, 2}, {1, 2, 3, 2, 2, 1}, {2, 2, 3, 2, 1, 1}, {2, 2, 1, 1, 3, 2}, // 15-19
            {2, 2, 1, 2, 3, 1}, {2, 1, 3, 2, 1, 2}, {2, 2, 3, 1, 1, 2}, {3, 1, 2, 1, 3, 1}, {3, 1, 1, 2, 2, 2}, // 20-24
            {3, 2, 1, 1, 2, 2}, {3, 2, 1, 2, 2, 1}, {3, 1, 2, 2, 1, 2}, {3, 2, 2, 1, 1, 2}, {3, 2, 2, 2, 1, 1}, // 25-29
            {2, 1, 2, 1, 2, 3}, {2, 1, 2, 3, 2, 1}, {2, 3, 2, 1, 2, 1}, {1, 1, 1, 3, 2, 3}, {1, 3, 1, 1, 2, 3}, // 30-34
            {1, 3, 1, 3, 2, 1}, {1, 1, 2, 3, 1, 3}, {1, 3, 2, 1, 1, 3}, {1, 3, 2, 3, 1, 1}, {2, 1, 1, 3, 1, 3}, // 35-39
            {2, 3, 1, 1, 1, 3}, {2, 3, 1, 3, 1, 1}, {1, 1, 2, 1, 3, 3}, {1, 1, 2, 3, 3, 1}, {1, 3, 2, 1, 3, 1}, // 40-44
            {1, 1, 3, 1, 2, 3}, {1, 1, 3, 3, 2, 1}, {1, 3, 3, 1, 2, 1}, {3, 1, 3, 1, 2, 1}, {2, 1, 1, 3, 3, 1}, // 45-49
            {2, 3, 1, 1, 3, 1}, {2, 1, 3, 1, 1, 3}, {2, 1, 3, 3, 1, 1}, {2, 1, 3, 1, 3, 1}, {3, 1, 1, 1, 2, 3}, // 50-54
            {3, 1, 1, 3, 2, 1}, {3, 3, 1, 1, 2, 1}, {3, 1, 2, 1, 1, 3}, {3, 1, 2, 3, 1, 1}, {3, 3, 2, 1, 1, 1}, // 55-59
            {3, 1, 4, 1, 1, 1}, {2, 2, 1, 4, 1, 1}, {4, 3, 1, 1, 1, 1}, {1, 1, 1, 2, 2, 4}, {1, 1, 1, 4, 2, 2}, // 60-64
            {1, 2, 1, 1, 2, 4}, {1, 2, 1, 4, 2, 1}, {1, 4, 1, 1, 2, 2}, {1, 4, 1, 2, 2, 1}, {1, 1, 2, 2, 1, 4}, // 65-69
            {1, 1, 2, 4, 1, 2}, {1, 2, 2, 1, 1, 4}, {1, 2, 2, 4, 1, 1}, {1, 4, 2, 1, 1, 2}, {1, 4, 2, 2, 1, 1}, // 70-74
            {2, 4, 1, 2, 1, 1}, {2, 2, 1, 1, 1, 4}, {4, 1, 3, 1, 1, 1}, {2, 4, 1, 1, 1, 2}, {1, 3, 4, 1, 1, 1}, // 75-79
            {1, 1, 1, 2, 4, 2}, {1, 2, 1, 1, 4, 2}, {1, 2, 1, 2, 4, 1}, {1, 1, 4, 2, 1, 2}, {1, 2, 4, 1, 1, 2}, // 80-84
            {1, 2, 4, 2, 1, 1}, {4, 1, 1, 2, 1, 2}, {4, 2, 1, 1, 1, 2}, {4, 2, 1, 2, 1, 1}, {2, 1, 2, 1, 4, 1}, // 85-89
            {2, 1, 4, 1, 2, 1}, {4, 1, 2, 1, 2, 1}, {1, 1, 1, 1, 4, 3}, {1, 1, 1, 3, 4, 1}, {1, 3, 1, 1, 4, 1}, // 90-94
            {1, 1, 4, 1, 1, 3}, {1, 1, 4, 3, 1, 1}, {4, 1, 1, 1, 1, 3}, {4, 1, 1, 3, 1, 1}, {1, 1, 3, 1, 4, 1}, // 95-99
            {1, 1, 4, 1, 3, 1}, {3, 1, 1, 1, 4, 1}, {4, 1, 1, 1, 3, 1}, {2, 1, 1, 4, 1, 2}, {2, 1, 1, 2, 1, 4}, // 100-104 (103 and 104: start A and B)
            {2, 1, 1, 2, 3, 2}, {2, 3, 3, 1, 1, 1, 2} // 105 and the stop, 106
    };

    public Code128ABarcode() {

        initialize();
    }

    /**
     * Runs from the constructor, so Code 128B and 128C inherit this table and then replace only
     * the start symbol and the validator.
     */
    private void initialize() {
        startSymbol = symbol(103);
        stopSymbol = symbol(106);
        mValidatorExpression = "^[\\x00-\\x5F]+$";
        //Initialize Character Values
        for (int value = 0; value < BARS.length; value++) {
            // The map is keyed by symbol(value), so all 107 patterns, starts and stop included,
            // are found by their U+0100-based character.
            barcodeSymbols.put(symbol(value), new BarcodeSymbolTable(symbol(value), value, BARS[value]));
        }
    }

    /**
     * The symbol of a value: the characters from U+0100 on, one per value, so that no symbol is
     * blank and none is taken for a character of the text.
     */
    static char symbol(int value) {
        // Value 0 is U+0100 and the stop, 106, is U+016A; subtracting symbol(0) gives the value
        // back.
        return (char) (0x100 + value);
    }

    /**
     * The values of the text in Code Set A: ASCII 32 to 95 are 0 to 63, the control characters 64
     * to 95.
     */
    int[] values(String text) {
        int[] values = new int[text.length()];
        for (int i = 0; i < values.length; i++) {
            char c = text.charAt(i);
            // Example: a space gives 0, '_' (95) gives 63, and the control character 0x01 gives
            // 65.
            values[i] = c < ' ' ? c + 64 : c - ' ';
        }
        return values;
    }

    /**
     * The symbols of the text followed by the modulo 103 check symbol: the start value plus each
     * value times its position.
     */
    @Override
    protected void getExtendedText() {
        int[] values = values(Text);
        // The start symbol's value (103, 104 or 105) opens the sum with weight 1, which holds only
        // while startSymbol comes from symbol().
        int sum = startSymbol - symbol(0);
        StringBuilder encoded = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // Example in Code Set B, "AB": 104 + 33*1 + 34*2 = 205, and 205 % 103 = 102.
            sum += values[i] * (i + 1);
            encoded.append(symbol(values[i]));
        }
        // Start and stop are not written here; ExtendedText holds the data symbols and the check
        // symbol only.
        ExtendedText = encoded.append(symbol(sum % 103)).toString();
    }
}
