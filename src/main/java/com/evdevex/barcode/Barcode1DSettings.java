package com.evdevex.barcode;

/**
 * Settings to provide options for SfBarcode generation
 */

public class Barcode1DSettings extends Settings {

	double BarHeight;
	double NarrowBarWidth;
	boolean EnableCheckDigit;
	boolean EncodeStartStopSymbols;
	boolean ShowCheckDigit;
	SfBarcode sfBarcode;
	float density;

	public Barcode1DSettings() {
		if (SfBarcode.DENSITY > 2.0f) {
			density = 2;
		} else {
			density = SfBarcode.DENSITY;
		}
		BarHeight = 80 * density;
		EnableCheckDigit = false;
		EncodeStartStopSymbols = true;
		NarrowBarWidth = 2 * density;
		ShowCheckDigit = false;
	}

	/**
	 * This option allows to set the height of the bars in points for the
	 * SfBarcode.
	 * */

	public double getBarHeight() {
		return BarHeight;
	}

	public void setBarHeight(double barHeight) {
		BarHeight = barHeight * density;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}

	/**
	 *This option allows enabling/disabling the check digit in barcodes
	 */

	public boolean isEnableCheckDigit() {
		return EnableCheckDigit;
	}

	public void setEnableCheckDigit(boolean enableCheckDigit) {
		EnableCheckDigit = enableCheckDigit;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}

	/**
	 * Option to help ensure whether the start and stop characters must be
	 * rendered in the SfBarcode.
	 */

	public boolean isEncodeStartStopSymbols() {
		return EncodeStartStopSymbols;
	}

	public void setEncodeStartStopSymbols(boolean encodeStartStopSymbols) {
		EncodeStartStopSymbols = encodeStartStopSymbols;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}

	/**
	 * This option enables setting the width of the narrow bars in points for
	 * the SfBarcode.
	 */

	public double getNarrowBarWidth() {
		return NarrowBarWidth;
	}

	public void setNarrowBarWidth(double narrowBarWidth) {
		this.NarrowBarWidth = narrowBarWidth * density;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}

	/**
	 * This option enables/disables whether to show or hide the check digit of
	 * the SfBarcode.
	 */

	public boolean isShowCheckDigit() {
		return ShowCheckDigit;
	}

	public void setShowCheckDigit(boolean showCheckDigit) {
		ShowCheckDigit = showCheckDigit;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}
}
