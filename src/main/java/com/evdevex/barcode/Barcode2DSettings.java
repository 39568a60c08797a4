package com.evdevex.barcode;

/**
 * Features to provide options for two-dimensional barcode generation
 */

public class Barcode2DSettings extends Settings {

	double XDimension;
	SfBarcode sfBarcode;
	float density;

	public Barcode2DSettings() {
		if (SfBarcode.DENSITY > 2.0f) {
			density = 2;
		} else {
			density = SfBarcode.DENSITY;
		}
		XDimension = 10 * density;
	}

	/**
	 * This option enables setting the x-dimension of the SfBarcode in points.
	 */

	public double getXDimension() {
		return XDimension;
	}

	public void setXDimension(double xDimension) {
		XDimension = xDimension * density;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}
}
