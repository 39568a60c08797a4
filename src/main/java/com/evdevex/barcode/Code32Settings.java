package com.evdevex.barcode;

/**
 *Default features to provide options for Code 32 Barcode generation
 */
public class Code32Settings extends Barcode1DSettings {

}
