package com.evdevex.barcode.enums;

/**
 * Specifies the DataMatrix size of the barcode.
 */
public enum DataMatrixSize {

    /**
     *  Auto-sizes the DataMatrix symbol based on the data being encoded.
     */
    Auto,

    /**
     * 10x10 square DataMatrix symbol.
     */
    Size10x10,

    /**
     * 12x12 square DataMatrix symbol.
     */
    Size12x12,

    /**
     * 14x14 square DataMatrix symbol.
     */
    Size14x14,

    /**
     * 16x16 square DataMatrix symbol.
     */
    Size16x16,

    /**
     * 18x18 square DataMatrix symbol.
     */
    Size18x18,

    /**
     * 20x20 square DataMatrix symbol.
     */
    Size20x20,

    /**
     * 22x22 square DataMatrix symbol.
     */
    Size22x22,

    /**
     * 24x24 square DataMatrix symbol.
     */
    Size24x24,

    /**
     *  26x26 square DataMatrix symbol.
     */
    Size26x26,

    /**
     * 32x32 square DataMatrix symbol.
     */
    Size32x32,

    /**
     * 36x36 square DataMatrix symbol.
     */
    Size36x36,

    /**
     *  40x40 square DataMatrix symbol.
     */
    Size40x40,

    /**
     *  44x44 square DataMatrix symbol.
     */
    Size44x44,

    /**
     * 48x48 square DataMatrix symbol.
     */
    Size48x48,

    /**
     * 52x52 square DataMatrix symbol.
     */
    Size52x52,

    /**
     * 64x64 square DataMatrix symbol.
     */
    Size64x64,

    /**
     * 72x72 square DataMatrix symbol.
     */
    Size72x72,

    /**
     * 80x80 square DataMatrix symbol.
     */
    Size80x80,

    /**
     * 88x88 square DataMatrix symbol.
     */
    Size88x88,

    /**
     *  96x96 square DataMatrix symbol.
     */
    Size96x96,

    /**
     *  104x104 square DataMatrix symbol.
     */
    Size104x104,

    /**
     *  120x120 square DataMatrix symbol.
     */
    Size120x120,

    /**
     * 132x132 square DataMatrix symbol.
     */
    Size132x132,

    /**
     *  144x144 square DataMatrix symbol.
     */
    Size144x144,

    /**
     *  8x18 rectangular DataMatrix symbol.
     */
    Size8x18,

    /**
     *  8x32 rectangular DataMatrix symbol.
     */
    Size8x32,

    /**
     *  12x26 rectangular DataMatrix symbol.
     */
    Size12x26,

    /**
     * 12x36 rectangular DataMatrix symbol.
     */
    Size12x36,

    /**
     *  16x36 rectangular DataMatrix symbol.
     */
    Size16x36,

    /**
     *  16x48 rectangular DataMatrix symbol.
     */
    Size16x48
 }
