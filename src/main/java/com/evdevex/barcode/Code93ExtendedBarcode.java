package com.evdevex.barcode;

// SKELETON
class Code93ExtendedBarcode extends UnidimensionalBarcode {
}
