package com.evdevex.barcode;

// SKELETON
class Code128BBarcode extends UnidimensionalBarcode {
}
