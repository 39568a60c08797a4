package com.evdevex.barcode;

/**
 * One ECC 200 symbol size and its codeword capacity.
 */
class DataMatrixSymbolAttribute {

	/** Rows of modules in the symbol, finder pattern included. */
	int symbolRow;
	/** Columns of modules in the symbol, finder pattern included. */
	int symbolColumn;
	/** Data regions across the symbol. */
	int horiDataRegion;
	/** Data regions down the symbol. */
	int vertDataRegion;
	/** Data codewords the symbol holds. */
	int dataCodewords;
	/** Error correction codewords, all blocks together. */
	int correctionCodewords;
	/** Reed-Solomon blocks the codewords are interleaved over. */
	int interleavedBlocks;

	/**
	 * blockDataCodewords, the data codewords of one block, is listed for reference only: each data codeword
	 * i goes to block i mod interleavedBlocks.
	 */
	DataMatrixSymbolAttribute(int symbolRow, int symbolColumn, int horiDataRegion, int vertDataRegion, int dataCodewords,
			int correctionCodewords, int interleavedBlocks, int blockDataCodewords) {
		// Values are stored as given without cross-checks, so row, column, region and codeword
		// counts must already agree with the symbol size they describe.
		this.symbolRow = symbolRow;
		this.symbolColumn = symbolColumn;
		this.horiDataRegion = horiDataRegion;
		this.vertDataRegion = vertDataRegion;
		this.dataCodewords = dataCodewords;
		this.correctionCodewords = correctionCodewords;
		this.interleavedBlocks = interleavedBlocks;
	}
}
