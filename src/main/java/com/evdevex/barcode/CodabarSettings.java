package com.evdevex.barcode;

/**
 *Default features to provide options for Codabar Barcode generation
 */
public class CodabarSettings extends Barcode1DSettings {

}
