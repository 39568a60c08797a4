package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;

// SKELETON: to be written (issue 3).
class QRErrorCorrectionCodewords {
	int DataBits;
	int ECCW;
	String[] DC;

	QRErrorCorrectionCodewords(QRBarcodeVersion version, ErrorCorrectionLevel level) {
	}

	String[] getERCW() {
		return null;
	}
}
