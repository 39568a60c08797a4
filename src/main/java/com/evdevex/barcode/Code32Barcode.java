package com.evdevex.barcode;

// SKELETON
class Code32Barcode extends UnidimensionalBarcode {
}
