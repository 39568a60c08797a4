package com.evdevex.barcode;

/**
 * Exception to validate the input used for SfBarcode generation
 *
 */
 class BarcodeException extends Exception {

	public BarcodeException(String message) {
		super(message);
	}

	 BarcodeException(String message, Throwable exception) {
		super(message, exception);
	}

	BarcodeException(Throwable exception) {
		super(exception);
	}

	BarcodeException() {
		super();
	}
}
