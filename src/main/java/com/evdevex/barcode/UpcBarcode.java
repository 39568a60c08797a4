/*
 * Builds the character sequence for a UPC barcode from an 11- or 12-digit string. The constructor
 * turns on the check digit and fills barcodeSymbols with a bar pattern for each digit and for the
 * guard character 'B'. CalculateCheckDigit computes the check digit and wraps the digits in guard
 * characters, so every character it returns has an entry in that table.
 */
package com.evdevex.barcode;

/**
 * The Class UpcBarcode is used to generate the UPC barcode image.
 * 
 * 
 */
class UpcBarcode extends UnidimensionalBarcode {

    /**
     * Instantiates a new upc barcode.
     */
    public UpcBarcode() {

        mEnableCheckDigit = true;
        this.initialize();
    }

    /**
     * Instantiates a new upc barcode.
     *
     * @param text the value.
     */
    public UpcBarcode(String text) {

        this();
        // Runs after this(), so the symbol table is already filled when the text is assigned.
        Text = text;
    }

    /**
     * Initialize
     */
    private void initialize() {

        startSymbol = (char) 253;
        stopSymbol = (char) 255;
        mValidatorExpression = "";

        barcodeSymbols.put('0', new BarcodeSymbolTable('0', 0x10, new byte[] {3, 2, 1, 1}));
        barcodeSymbols.put('1', new BarcodeSymbolTable('1', 0x11, new byte[] {2, 2, 2, 1}));
        barcodeSymbols.put('2', new BarcodeSymbolTable('2', 0x12, new byte[] {2, 1, 2, 2}));
        barcodeSymbols.put('3', new BarcodeSymbolTable('3', 0x13, new byte[] {1, 4, 1, 1}));
        barcodeSymbols.put('4', new BarcodeSymbolTable('4', 0x14, new byte[] {1, 1, 3, 2}));
        barcodeSymbols.put('5', new BarcodeSymbolTable('5', 0x15, new byte[] {1, 2, 3, 1}));
        barcodeSymbols.put('6', new BarcodeSymbolTable('6', 0x16, new byte[] {1, 1, 1, 4}));
        barcodeSymbols.put('7', new BarcodeSymbolTable('7', 0x17, new byte[] {1, 3, 1, 2}));
        barcodeSymbols.put('8', new BarcodeSymbolTable('8', 0x18, new byte[] {1, 2, 1, 3}));
        barcodeSymbols.put('9', new BarcodeSymbolTable('9', 0x19, new byte[] {3, 1, 1, 2}));
        barcodeSymbols.put('B', new BarcodeSymbolTable('B', 0x0B, new byte[] {1, 1, 1, 1}));
    }

    /**
     * Checks if is numeric.
     *
     * @param str the str
     * @return true, if is numeric
     */
    private static boolean isNumeric(String str) {

        return str.matches("[0-9]+");
    }

    /* (non-Javadoc)
     * @see com.evdevex.barcode.UnidimensionalBarcode#CalculateCheckDigit()
     */
    @Override
    protected Character[] CalculateCheckDigit() {

        String code;
        Character[] result = null;
        int checkValue = 0;

        // A non-empty ExtendedText is used in place of Text.
        code = ExtendedText.equals("") ? Text : ExtendedText;

        boolean numeric = isNumeric(code);
        // Only all-digit input of length 11 or 12 is accepted; anything else, including an empty
        // string, returns null.
        if (((numeric && (code.length() == 11) || (numeric && code.length() == 12)))) {
            int iSum = 0;
            int iDigit = 0;
            for (int i = 1; i <= code.length(); i++) {
                // A twelfth digit is not added to the sum, so a supplied check digit is ignored
                // and computed again.
                if (i <= 11) {
                    iDigit = Integer.parseInt(code.substring(i - 1, i)); // create a
                    // digit from
                    // the next
                    // character
                    // of the code
                    if ((i % 2 == 0)) {

                        iSum += iDigit * 1; // add the digit to the sum
                    } else {

                        // Odd positions are weighted 3. For example, 03600029145 gives 14*3 + 16 =
                        // 58, so the check digit is (10 - 8) % 10 = 2.
                        iSum += iDigit * 3;
                    }
                }
            }

            // Calculate checksum.
            int iCheckSum = (10 - (iSum % 10)) % 10;

            // Add it to the code.
            char[] data = code.toCharArray();
            String str = "";
            for (int k = 0; k < data.length; k++) {
                if (k == 0) {
                    str += 'B';
                }
                // Inserts the centre guard before the seventh digit, so 03600029145 becomes
                // B036000B291452B.
                if (k == 6) {
                    str += "B" + data[k];
                } else if (k != 11) {
                    str += data[k];
                }
            }
            code = str;
            code += iCheckSum;
            code += 'B';
            char[] charval = code.toCharArray();
            int len = charval.length;
            int counter = 0;
            result = new Character[len];
            // The inner loop fills the whole array in one pass, so this loop runs once.
            while (len > counter) {
                for (char ch : charval) {
                    result[counter++] = ch;
                }
            }

            return result;

        }
        return null;
    }

}
