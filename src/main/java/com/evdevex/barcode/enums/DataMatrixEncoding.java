package com.evdevex.barcode.enums;

/**
 * Specifies the encoding format for the data to be encoded in a Data Matrix barcode.
 *
 * This enumeration allows you to choose the most efficient encoding mode for the data to be encoded,
 * which can significantly impact the size and complexity of the resulting Data Matrix code.
 * 
 */

public enum DataMatrixEncoding {

    /**
     *  Automatically selects the most efficient encoding mode for the data to be encoded.
     */
    Auto,

    /**
     *  Uses ASCII encoding to represent the data.
     */
    ASCII,

    /**
     *  Uses a combination of ASCII and numeric encoding to represent the data.
     */
    ASCIINumeric,

    /**
     * Uses Base256 encoding to represent the data.
     */
    Base256
}
