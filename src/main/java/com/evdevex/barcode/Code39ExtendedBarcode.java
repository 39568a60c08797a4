package com.evdevex.barcode;

// SKELETON
class Code39ExtendedBarcode extends UnidimensionalBarcode {
}
