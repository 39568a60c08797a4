package com.evdevex.barcode;

/**
 *Default features to provide options for Code 128B Barcode generation
 */
public class Code128BSettings extends Barcode1DSettings {

}
