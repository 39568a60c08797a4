package com.evdevex.barcode;

/**
 * Base of the one- and two-dimensional symbology settings.
 */
public abstract class Settings implements IBarcodeSetting {

}
