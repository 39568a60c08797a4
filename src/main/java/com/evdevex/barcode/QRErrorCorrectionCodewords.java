package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;

/**
 * The Reed-Solomon error correction codewords of one QR block, over GF(256) with the polynomial
 * 0x11d. The caller sets DataCodewords, ECCW and DC before each getERCW call.
 */
class QRErrorCorrectionCodewords {

	/** Data codewords of the block. */
	int DataCodewords;
	/** Error correction codewords of the block. */
	int ECCW;
	/** The block's data codewords as 8-character "0"/"1" strings. */
	String[] DC;

	/**
	 * mExp[i] is a to the power i and mLog its inverse. Only indexes 0 to 254 of mExp are filled,
	 * and mLog[0] stays 0, so callers must keep exponents below 255 and never take the log of
	 * zero.
	 */
	private static final int[] mExp = new int[256], mLog = new int[256];

	static {
		// x doubles at each step and is reduced by 0x11d when bit 7 was set. For example, 0x80
		// becomes 0x100 ^ 0x11d = 0x1d. Since a = 2 reaches all 255 nonzero values, i stops at
		// 255.
		for (int i = 0, x = 1; i < 255; i++, x = (x << 1) ^ ((x & 0x80) != 0 ? 0x11d : 0)) {
			mExp[i] = x;
			mLog[x] = i;
		}
	}

	QRErrorCorrectionCodewords(QRBarcodeVersion version, ErrorCorrectionLevel level) {
	}

	/** The block's ECCW error correction codewords, in the form of DC. */
	String[] getERCW() {
		// Generator (x - a^0)(x - a^1)...(x - a^(ECCW-1)), coefficients highest degree first.
		int[] generator = new int[ECCW + 1];
		generator[0] = 1;
		for (int i = 0; i < ECCW; i++)
			for (int j = i + 1; j > 0; j--)
				generator[j] ^= multiply(generator[j - 1], mExp[i]);
		// Remainder of the data polynomial times x^ECCW divided by the generator.
		int[] remainder = new int[ECCW];
		for (int i = 0; i < DataCodewords; i++) {
			// Each DC[i] must parse as a base-2 number below 256. The factor is the new leading
			// coefficient, which drops off when the remainder shifts.
			int factor = Integer.parseInt(DC[i], 2) ^ remainder[0];
			// ECCW must be at least 1, or indexing ECCW - 1 throws.
			System.arraycopy(remainder, 1, remainder, 0, ECCW - 1);
			remainder[ECCW - 1] = 0;
			for (int j = 0; j < ECCW; j++)
				remainder[j] ^= multiply(generator[j + 1], factor);
		}
		String[] codewords = new String[ECCW];
		for (int i = 0; i < ECCW; i++)
			codewords[i] = String.format("%8s", Integer.toBinaryString(remainder[i])).replace(' ', '0');
		return codewords;
	}

	private static int multiply(int a, int b) {
		// Zero has no log, so it is handled apart. A log sum can reach 508, and taking it modulo
		// 255 keeps it inside the filled part of mExp.
		return a == 0 || b == 0 ? 0 : mExp[(mLog[a] + mLog[b]) % 255];
	}
}
