package com.evdevex.barcode;

/**
 *Default features to provide options for Code 93 Extended Barcode generation
 */
public class Code93ExtendedSettings extends Barcode1DSettings {

}
