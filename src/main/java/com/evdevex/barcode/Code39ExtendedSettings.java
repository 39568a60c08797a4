package com.evdevex.barcode;

/**
 *Default features to provide options for Code 39 Extended Barcode generation
 */
public class Code39ExtendedSettings extends Barcode1DSettings {

}
