package com.evdevex.barcode;

/**
 *Default features to provide options for Code 128A Barcode generation
 */
public class Code128ASettings extends Barcode1DSettings {

}
