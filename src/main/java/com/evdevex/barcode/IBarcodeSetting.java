package com.evdevex.barcode;

/**
 * Marks an object that holds the symbology settings of a SfBarcode.
 */
public interface IBarcodeSetting {

}
