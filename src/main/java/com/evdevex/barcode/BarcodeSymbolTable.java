package com.evdevex.barcode;

/** 
 * To define BarcodeSymbolTable
 */
class BarcodeSymbolTable {

    /**
     *The symbol character
     */
    char Symbol;
    /** 
     *The check digit value of the symbol
     */
    int CheckDigit;
    /** 
     *The bar widths of the symbol
     */
    byte[] Bars;

    public BarcodeSymbolTable(Character symbol, int checkDigit, byte[] bars) {
        this.Symbol = symbol;
        this.CheckDigit = checkDigit;
        this.Bars = bars;
    }

    /** 
     *Get SfBarcodeSymbol.
     */
    char getSymbol() {
        return Symbol;
    }

    /**
     * Set SfBarcodeSymbol.
     */
    void setSymbol(char mSymbol) {
        this.Symbol = mSymbol;
    }

    /** 
     *Get SfBarcodeCheckDigit.
     */
    int getCheckDigit() {
        return CheckDigit;
    }

    /**
     * Set SfBarcodeCheckDigit.
     */
    void setCheckDigit(int mCheckDigit) {
        this.CheckDigit = mCheckDigit;
    }

    /** 
     *Get byte array.
     */
    byte[] getBars() {
        return Bars;
    }

    /**
     * set byte array.
     */
    void setBars(byte[] mBars) {
        this.Bars = mBars;
    }

}
