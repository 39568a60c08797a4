package com.evdevex.barcode;

/**
 *Default features to provide options for Code 93 Barcode generation
 */
public class Code93Settings extends Barcode1DSettings {

}
