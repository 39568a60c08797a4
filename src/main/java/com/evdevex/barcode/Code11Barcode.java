/*
 * Configures a Code 11 barcode: '*' as both start and stop symbol, an input pattern of digits and
 * hyphens (empty text also matches), and a table giving each character five widths and a check
 * digit value.
 */
package com.evdevex.barcode;

/**
 *Defines the Code 11 Barcode
 *
 */
class Code11Barcode extends UnidimensionalBarcode {

    public Code11Barcode() {

        initialize();
    }

    private void initialize() {
        startSymbol = '*';
        stopSymbol = '*';
        mValidatorExpression="^[0-9-]*$";
        //Initialize Character Values
        barcodeSymbols.put('0', new BarcodeSymbolTable('0', 0, new byte[]{1, 1, 1, 1, 2}));
        barcodeSymbols.put('1', new BarcodeSymbolTable('1', 1, new byte[]{2, 1, 1, 1, 2}));
        barcodeSymbols.put('2', new BarcodeSymbolTable('2', 2, new byte[]{1, 2, 1, 1, 2}));
        barcodeSymbols.put('3', new BarcodeSymbolTable('3', 3, new byte[]{2, 2, 1, 1, 1}));
        barcodeSymbols.put('4', new BarcodeSymbolTable('4', 4, new byte[]{1, 1, 2, 1, 2}));
        barcodeSymbols.put('5', new BarcodeSymbolTable('5', 5, new byte[]{2, 1, 2, 1, 1}));
        barcodeSymbols.put('6', new BarcodeSymbolTable('6', 6, new byte[]{1, 2, 2, 1, 1}));
        barcodeSymbols.put('7', new BarcodeSymbolTable('7', 7, new byte[]{1, 1, 1, 2, 2}));
        barcodeSymbols.put('8', new BarcodeSymbolTable('8', 8, new byte[]{2, 1, 1, 2, 1}));
        barcodeSymbols.put('9', new BarcodeSymbolTable('9', 9, new byte[]{2, 1, 1, 1, 1}));
        // '-' gets 10, one past '9', so the eleven data characters have distinct values 0 to 10.
        barcodeSymbols.put('-', new BarcodeSymbolTable('-', 10, new byte[]{1, 1, 2, 1, 1}));
        // The pattern excludes '*', so user text cannot contain the delimiter.
        barcodeSymbols.put('*', new BarcodeSymbolTable('*', 0, new byte[]{1, 1, 2, 2, 1}));

    }
}
