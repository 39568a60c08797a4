package com.evdevex.barcode;

import com.evdevex.barcode.enums.DataMatrixEncoding;
import com.evdevex.barcode.enums.DataMatrixSize;

/**
 * Features to provide options for Data Matrix barcode generation
 */
public class DataMatrixSettings extends Barcode2DSettings {

	DataMatrixEncoding Encoding = DataMatrixEncoding.Auto;
	DataMatrixSize Size = DataMatrixSize.Auto;

	/**
	 * This option sets the encoding of the data in the Data Matrix symbol.
	 */

	public DataMatrixEncoding getEncoding() {
		return Encoding;
	}

	public void setEncoding(DataMatrixEncoding encoding) {
		// The field is set before refreshBarcode so the refresh sees the new value; without an
		// attached barcode only the field changes.
		Encoding = encoding;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}

	/**
	 * This option sets the size of the Data Matrix symbol.
	 */

	public DataMatrixSize getSize() {
		return Size;
	}

	public void setSize(DataMatrixSize size) {
		Size = size;
		if (sfBarcode != null)
			sfBarcode.refreshBarcode();
	}
}
