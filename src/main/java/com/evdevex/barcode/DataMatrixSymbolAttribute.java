package com.evdevex.barcode;

// SKELETON: to be written (issue 4).
class DataMatrixSymbolAttribute {
	int symbolRow, symbolColumn, horiDataRegion, vertDataRegion, dataCodewords, correctionCodewords;

	DataMatrixSymbolAttribute(int a, int b, int c, int d, int e, int f, int g, int h) {
	}
}
