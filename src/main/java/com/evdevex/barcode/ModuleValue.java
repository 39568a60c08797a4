package com.evdevex.barcode;

/**
 * One module of the QR matrix.
 */
class ModuleValue {

	/** The module is dark. */
	boolean mIsBlack;
	/** The module holds a value (function pattern, format or data). */
	boolean mIsFilled;
	/** The module belongs to a position detection pattern or its separator. */
	boolean mIsPDP;

	/**
	 * The three flags are independent; being a pattern module does not set mIsFilled here.
	 */
	ModuleValue(boolean isBlack, boolean isFilled, boolean isPDP) {
		mIsBlack = isBlack;
		mIsFilled = isFilled;
		mIsPDP = isPDP;
	}
}
