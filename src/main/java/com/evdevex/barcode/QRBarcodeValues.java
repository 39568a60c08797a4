package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;

// SKELETON: to be written (issue 3).
class QRBarcodeValues {
	int mNumberOfDataCodeWord;
	int mNumberOfErrorCorrectingCodeWords;
	int[] mNumberOfErrorCorrectionBlocks;
	int[] mFormatInformation;
	int[] mVersionInformation;
	static int[] mNumericDataCapacityLow, mNumericDataCapacityMedium, mNumericDataCapacityQuartile, mNumericDataCapacityHigh;
	static int[] mAlphanumericDataCapacityLow, mAlphanumericDataCapacityMedium, mAlphanumericDataCapacityQuartile, mAlphanumericDataCapacityHigh;
	static int[] mBinaryDataCapacityLow, mBinaryDataCapacityMedium, mBinaryDataCapacityQuartile, mBinaryDataCapacityHigh;

	QRBarcodeValues(QRBarcodeVersion version, ErrorCorrectionLevel level) {
	}

	int getAlphanumericvalues(char c) {
		return 0;
	}

	static int getNumericDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
		return 0;
	}

	static int getAlphanumericDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
		return 0;
	}

	static int getBinaryDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
		return 0;
	}
}
