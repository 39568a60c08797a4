package com.evdevex.barcode;

/**
 *Default features to provide options for Code 128C Barcode generation
 */
public class Code128CSettings extends Barcode1DSettings {

}
