package com.evdevex.barcode;

// SKELETON
class Code93Barcode extends UnidimensionalBarcode {
}
