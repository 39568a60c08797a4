package com.evdevex.barcode;

// SKELETON
class Code39Barcode extends UnidimensionalBarcode {
}
