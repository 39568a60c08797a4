package com.evdevex.barcode;

// SKELETON
class Code128CBarcode extends UnidimensionalBarcode {
}
