package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.evdevex.barcode.enums.QRInputMode;

/**
 * Features to provide options for QR barcode generation
 */
public class QRBarcodeSettings extends Barcode2DSettings {

	QRBarcodeVersion Version = QRBarcodeVersion.Auto;
	/**
	 * Defaults: automatic version, the highest error correction level, and numeric input mode.
	 */
	ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.High;
	QRInputMode InputMode = QRInputMode.NumericMode;

	/**
	 * This option sets the version of the QR symbol; Auto picks the smallest that holds the text.
	 */

	public QRBarcodeVersion getVersion() {
		return Version;
	}

	public void setVersion(QRBarcodeVersion version) {
		// Refresh runs only once the settings are attached to a barcode, and only after the field
		// has changed.
		Version = version;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}

	/**
	 * This option sets the error correction level of the QR symbol.
	 */

	public ErrorCorrectionLevel getErrorCorrectionLevel() {
		return errorCorrectionLevel;
	}

	public void setErrorCorrectionLevel(ErrorCorrectionLevel errorCorrectionLevel) {
		this.errorCorrectionLevel = errorCorrectionLevel;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}

	/**
	 * This option sets the input mode of the QR symbol.
	 */

	public QRInputMode getInputMode() {
		return InputMode;
	}

	public void setInputMode(QRInputMode inputMode) {
		InputMode = inputMode;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}
}
