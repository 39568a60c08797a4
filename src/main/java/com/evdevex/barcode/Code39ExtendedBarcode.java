package com.evdevex.barcode;

/**
 *Defines the Code 39 Extended Barcode: full ASCII, each character that Code 39 lacks encoded as a
 *pair of Code 39 characters.
 *
 */
class Code39ExtendedBarcode extends Code39Barcode {

    public Code39ExtendedBarcode() {

        mValidatorExpression = "^[\\x00-\\x7F]+$";
    }

    /**
     * The Code 39 characters of one ASCII character: itself, or a shift ($, %, / or +) and a letter.
     */
    static String pair(char c) {
        // $, %, / and + are Code 39 characters, but they are shifts here, so they go as pairs too.
        if (c == ' ' || c == '-' || c == '.' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z'))
            return String.valueOf(c);
        if (c == 0)
            return "%U";
        // 1 to 26 become $A to $Z.
        if (c < 27)
            return "$" + (char) ('A' + c - 1);
        if (c < ' ')
            return "%" + (char) ('A' + c - 27);
        // '!' to '/' become /A to /O; '-' and '.' were already returned above.
        if (c < '0')
            return "/" + (char) ('A' + c - '!');
        if (c == ':')
            return "/Z";
        if (c < '@')
            return "%" + (char) ('F' + c - ';');
        if (c == '@')
            return "%V";
        if (c < '`')
            return "%" + (char) ('K' + c - '[');
        if (c == '`')
            return "%W";
        if (c <= 'z')
            return "+" + (char) ('A' + c - 'a');
        // '{' to DEL become %P to %T; the validator keeps c at 127 or below.
        return "%" + (char) ('P' + c - '{');
    }

    @Override
    protected void getExtendedText() {
        StringBuilder encoded = new StringBuilder();
        for (char c : Text.toCharArray()) {
            encoded.append(pair(c));
        }
        ExtendedText = encoded.toString();
    }
}
