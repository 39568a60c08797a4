package com.evdevex.barcode;

/**
 *	The Class UpcBarcodeSettings are the way to set all the properties that are required for
 *	rendering the UPC barcode image.
 * 
 */
public class UpcBarcodeSettings extends Barcode1DSettings {

}
