package com.evdevex.barcode;

/**
 *Default features to provide options for Code 39 Barcode generation
 */
public class Code39Settings extends Barcode1DSettings {

}
