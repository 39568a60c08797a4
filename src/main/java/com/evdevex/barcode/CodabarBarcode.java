/*
 * Configures a Codabar barcode by filling the inherited start and stop symbols, input pattern and
 * character table. Each table entry maps a character to seven widths, each either 1 or 2, and a
 * check digit value that is zero for every entry.
 */
package com.evdevex.barcode;

/**
 *Defines the Codabar Barcode
 */

public class CodabarBarcode extends UnidimensionalBarcode {

    public CodabarBarcode() {

        initialize();
    }

    private void initialize() {

        // The pattern below accepts no letters, so text entered by the user can never contain
        // these two delimiters.
        startSymbol = 'A';
        stopSymbol = 'B';
        // Accepts digits and the six symbols - $ : / . +; the star quantifier means an empty
        // string also matches.
        mValidatorExpression = "^[0-9\\-$:/.+]*$";

        //Initialize Character Values

        barcodeSymbols.put('0', new BarcodeSymbolTable('0', 0, new byte[]{
                    1, 1, 1, 1, 1, 2, 2
                }));
        // Digits, '-' and '$' each have exactly two widths of 2, while ':', '/', '.', '+', 'A' and
        // 'B' each have three; '0' above, for example, has 2 at its last two places.
        barcodeSymbols.put('1', new BarcodeSymbolTable('1', 0, new byte[]{
                    1, 1, 1, 1, 2, 2, 1
                }));
        barcodeSymbols.put('2', new BarcodeSymbolTable('2', 0, new byte[]{
                    1, 1, 1, 2, 1, 1, 2
                }));
        barcodeSymbols.put('3', new BarcodeSymbolTable('3', 0, new byte[]{
                    2, 2, 1, 1, 1, 1, 1
                }));
        barcodeSymbols.put('4', new BarcodeSymbolTable('4', 0, new byte[]{
                    1, 1, 2, 1, 1, 2, 1
                }));
        barcodeSymbols.put('5', new BarcodeSymbolTable('5', 0, new byte[]{
                    2, 1, 1, 1, 1, 2, 1
                }));
        barcodeSymbols.put('6', new BarcodeSymbolTable('6', 0, new byte[]{
                    1, 2, 1, 1, 1, 1, 2
                }));
        barcodeSymbols.put('7', new BarcodeSymbolTable('7', 0, new byte[]{
                    1, 2, 1, 1, 2, 1, 1
                }));
        barcodeSymbols.put('8', new BarcodeSymbolTable('8', 0, new byte[]{
                    1, 2, 2, 1, 1, 1, 1
                }));
        barcodeSymbols.put('9', new BarcodeSymbolTable('9', 0, new byte[]{
                    2, 1, 1, 2, 1, 1, 1
                }));
        barcodeSymbols.put('-', new BarcodeSymbolTable('-', 0, new byte[]{
                    1, 1, 1, 2, 2, 1, 1
                }));
        barcodeSymbols.put('$', new BarcodeSymbolTable('$', 0, new byte[]{
                    1, 1, 2, 2, 1, 1, 1
                }));
        barcodeSymbols.put(':', new BarcodeSymbolTable(':', 0, new byte[]{
                    2, 1, 1, 1, 2, 1, 2
                }));
        barcodeSymbols.put('/', new BarcodeSymbolTable('/', 0, new byte[]{
                    2, 1, 2, 1, 1, 1, 2
                }));
        barcodeSymbols.put('.', new BarcodeSymbolTable('.', 0, new byte[]{
                    2, 1, 2, 1, 2, 1, 1
                }));
        barcodeSymbols.put('+', new BarcodeSymbolTable('+', 0, new byte[]{
                    1, 1, 2, 1, 2, 1, 2
                }));
        // The table defines only 'A' and 'B' as delimiters, for 18 entries in all.
        barcodeSymbols.put('A', new BarcodeSymbolTable('A', 0, new byte[]{
                    1, 1, 2, 2, 1, 2, 1
                }));
        barcodeSymbols.put('B', new BarcodeSymbolTable('B', 0, new byte[]{
                    1, 2, 1, 2, 1, 1, 2
                }));
    }
}
