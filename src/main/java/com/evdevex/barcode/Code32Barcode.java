package com.evdevex.barcode;

/**
 *Defines the Code 32 Barcode (Italian pharmacode): eight digits and their check digit, written in
 *base 32 as six Code 39 characters.
 *
 */
class Code32Barcode extends Code39Barcode {

    /**
     * The base 32 digits of Code 32.
     */
    private static final String DIGITS = "0123456789BCDFGHJKLMNPQRSTUVWXYZ";

    public Code32Barcode() {

        mValidatorExpression = "^[0-9]{8}$";
    }

    /**
     * Adds the check digit (digits in even places doubled, the digits of each product summed, the
     * total modulo 10), labels the code as "A" and the nine digits, and encodes their number in
     * base 32.
     */
    @Override
    protected void getExtendedText() {
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            // Example "12345678": weights 1, 2, 1, 2 and so on; 6*2 = 12 adds 1 + 2; the sum 38
            // gives check digit 8.
            int product = (Text.charAt(i) - '0') * (i % 2 + 1);
            sum += product / 10 + product % 10;
        }
        Text = "A" + Text + sum % 10;
        // Nine digits are at most 999999999, under 32^6 = 1073741824, so six base 32 digits always
        // suffice.
        int number = Integer.parseInt(Text.substring(1));
        char[] encoded = new char[6];
        for (int i = 5; i >= 0; i--) {
            encoded[i] = DIGITS.charAt(number % 32);
            number /= 32;
        }
        ExtendedText = new String(encoded);
    }
}
