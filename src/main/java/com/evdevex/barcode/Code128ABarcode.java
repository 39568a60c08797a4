package com.evdevex.barcode;

// SKELETON
class Code128ABarcode extends UnidimensionalBarcode {
}
