package com.evdevex.barcode;

 /**
 *Default features to provide options for Code 11 Barcode generation
 *
 */
public class Code11Settings extends Barcode1DSettings {

}
