/*
 * Holds the QR figures for one version and error correction level. The constructor looks up the
 * block row for the pair, adds up the data and error correction codeword counts from it, and
 * builds the format and version bit arrays using the private BCH remainder helper. The static
 * capacity getters and the alphanumeric lookup need no instance. Each capacity table has one entry
 * per version 1 to 40 and is indexed by version value minus one. The level's ordinal picks the
 * column in every table.
 */
package com.evdevex.barcode;

import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;

/**
 * The ISO/IEC 18004 figures of one QR version and error correction level: codeword counts, error
 * correction blocks, format and version information, and the character capacities.
 */
class QRBarcodeValues {

	/** Data codewords of the symbol. */
	int mNumberOfDataCodeWord;
	/** Error correction codewords of all blocks together. */
	int mNumberOfErrorCorrectingCodeWords;
	/** {blocks, codewords per block, data codewords per block}, repeated for a second block group. */
	int[] mNumberOfErrorCorrectionBlocks;
	/** The 15 format bits for the level and mask 011, least significant bit at index 0. */
	int[] mFormatInformation;
	/** The 18 version bits (used from version 7), least significant bit at index 0. */
	int[] mVersionInformation;

	// Error correction blocks per version (rows) and level (Low, Medium, Quartile, High).
	private static final int[][][] mBlocks = {
		{ { 1, 26, 19 }, { 1, 26, 16 }, { 1, 26, 13 }, { 1, 26, 9 } },
		{ { 1, 44, 34 }, { 1, 44, 28 }, { 1, 44, 22 }, { 1, 44, 16 } },
		{ { 1, 70, 55 }, { 1, 70, 44 }, { 2, 35, 17 }, { 2, 35, 13 } },
		{ { 1, 100, 80 }, { 2, 50, 32 }, { 2, 50, 24 }, { 4, 25, 9 } },
		{ { 1, 134, 108 }, { 2, 67, 43 }, { 2, 33, 15, 2, 34, 16 }, { 2, 33, 11, 2, 34, 12 } },
		{ { 2, 86, 68 }, { 4, 43, 27 }, { 4, 43, 19 }, { 4, 43, 15 } },
		{ { 2, 98, 78 }, { 4, 49, 31 }, { 2, 32, 14, 4, 33, 15 }, { 4, 39, 13, 1, 40, 14 } },
		{ { 2, 121, 97 }, { 2, 60, 38, 2, 61, 39 }, { 4, 40, 18, 2, 41, 19 }, { 4, 40, 14, 2, 41, 15 } },
		{ { 2, 146, 116 }, { 3, 58, 36, 2, 59, 37 }, { 4, 36, 16, 4, 37, 17 }, { 4, 36, 12, 4, 37, 13 } },
		{ { 2, 86, 68, 2, 87, 69 }, { 4, 69, 43, 1, 70, 44 }, { 6, 43, 19, 2, 44, 20 }, { 6, 43, 15, 2, 44, 16 } },
		{ { 4, 101, 81 }, { 1, 80, 50, 4, 81, 51 }, { 4, 50, 22, 4, 51, 23 }, { 3, 36, 12, 8, 37, 13 } },
		{ { 2, 116, 92, 2, 117, 93 }, { 6, 58, 36, 2, 59, 37 }, { 4, 46, 20, 6, 47, 21 }, { 7, 42, 14, 4, 43, 15 } },
		{ { 4, 133, 107 }, { 8, 59, 37, 1, 60, 38 }, { 8, 44, 20, 4, 45, 21 }, { 12, 33, 11, 4, 34, 12 } },
		{ { 3, 145, 115, 1, 146, 116 }, { 4, 64, 40, 5, 65, 41 }, { 11, 36, 16, 5, 37, 17 }, { 11, 36, 12, 5, 37, 13 } },
		{ { 5, 109, 87, 1, 110, 88 }, { 5, 65, 41, 5, 66, 42 }, { 5, 54, 24, 7, 55, 25 }, { 11, 36, 12, 7, 37, 13 } },
		{ { 5, 122, 98, 1, 123, 99 }, { 7, 73, 45, 3, 74, 46 }, { 15, 43, 19, 2, 44, 20 }, { 3, 45, 15, 13, 46, 16 } },
		{ { 1, 135, 107, 5, 136, 108 }, { 10, 74, 46, 1, 75, 47 }, { 1, 50, 22, 15, 51, 23 }, { 2, 42, 14, 17, 43, 15 } },
		{ { 5, 150, 120, 1, 151, 121 }, { 9, 69, 43, 4, 70, 44 }, { 17, 50, 22, 1, 51, 23 }, { 2, 42, 14, 19, 43, 15 } },
		{ { 3, 141, 113, 4, 142, 114 }, { 3, 70, 44, 11, 71, 45 }, { 17, 47, 21, 4, 48, 22 }, { 9, 39, 13, 16, 40, 14 } },
		{ { 3, 135, 107, 5, 136, 108 }, { 3, 67, 41, 13, 68, 42 }, { 15, 54, 24, 5, 55, 25 }, { 15, 43, 15, 10, 44, 16 } },
		{ { 4, 144, 116, 4, 145, 117 }, { 17, 68, 42 }, { 17, 50, 22, 6, 51, 23 }, { 19, 46, 16, 6, 47, 17 } },
		{ { 2, 139, 111, 7, 140, 112 }, { 17, 74, 46 }, { 7, 54, 24, 16, 55, 25 }, { 34, 37, 13 } },
		{ { 4, 151, 121, 5, 152, 122 }, { 4, 75, 47, 14, 76, 48 }, { 11, 54, 24, 14, 55, 25 }, { 16, 45, 15, 14, 46, 16 } },
		{ { 6, 147, 117, 4, 148, 118 }, { 6, 73, 45, 14, 74, 46 }, { 11, 54, 24, 16, 55, 25 }, { 30, 46, 16, 2, 47, 17 } },
		{ { 8, 132, 106, 4, 133, 107 }, { 8, 75, 47, 13, 76, 48 }, { 7, 54, 24, 22, 55, 25 }, { 22, 45, 15, 13, 46, 16 } },
		{ { 10, 142, 114, 2, 143, 115 }, { 19, 74, 46, 4, 75, 47 }, { 28, 50, 22, 6, 51, 23 }, { 33, 46, 16, 4, 47, 17 } },
		{ { 8, 152, 122, 4, 153, 123 }, { 22, 73, 45, 3, 74, 46 }, { 8, 53, 23, 26, 54, 24 }, { 12, 45, 15, 28, 46, 16 } },
		{ { 3, 147, 117, 10, 148, 118 }, { 3, 73, 45, 23, 74, 46 }, { 4, 54, 24, 31, 55, 25 }, { 11, 45, 15, 31, 46, 16 } },
		{ { 7, 146, 116, 7, 147, 117 }, { 21, 73, 45, 7, 74, 46 }, { 1, 53, 23, 37, 54, 24 }, { 19, 45, 15, 26, 46, 16 } },
		{ { 5, 145, 115, 10, 146, 116 }, { 19, 75, 47, 10, 76, 48 }, { 15, 54, 24, 25, 55, 25 }, { 23, 45, 15, 25, 46, 16 } },
		{ { 13, 145, 115, 3, 146, 116 }, { 2, 74, 46, 29, 75, 47 }, { 42, 54, 24, 1, 55, 25 }, { 23, 45, 15, 28, 46, 16 } },
		{ { 17, 145, 115 }, { 10, 74, 46, 23, 75, 47 }, { 10, 54, 24, 35, 55, 25 }, { 19, 45, 15, 35, 46, 16 } },
		{ { 17, 145, 115, 1, 146, 116 }, { 14, 74, 46, 21, 75, 47 }, { 29, 54, 24, 19, 55, 25 }, { 11, 45, 15, 46, 46, 16 } },
		{ { 13, 145, 115, 6, 146, 116 }, { 14, 74, 46, 23, 75, 47 }, { 44, 54, 24, 7, 55, 25 }, { 59, 46, 16, 1, 47, 17 } },
		{ { 12, 151, 121, 7, 152, 122 }, { 12, 75, 47, 26, 76, 48 }, { 39, 54, 24, 14, 55, 25 }, { 22, 45, 15, 41, 46, 16 } },
		{ { 6, 151, 121, 14, 152, 122 }, { 6, 75, 47, 34, 76, 48 }, { 46, 54, 24, 10, 55, 25 }, { 2, 45, 15, 64, 46, 16 } },
		{ { 17, 152, 122, 4, 153, 123 }, { 29, 74, 46, 14, 75, 47 }, { 49, 54, 24, 10, 55, 25 }, { 24, 45, 15, 46, 46, 16 } },
		{ { 4, 152, 122, 18, 153, 123 }, { 13, 74, 46, 32, 75, 47 }, { 48, 54, 24, 14, 55, 25 }, { 42, 45, 15, 32, 46, 16 } },
		{ { 20, 147, 117, 4, 148, 118 }, { 40, 75, 47, 7, 76, 48 }, { 43, 54, 24, 22, 55, 25 }, { 10, 45, 15, 67, 46, 16 } },
		{ { 19, 148, 118, 6, 149, 119 }, { 18, 75, 47, 31, 76, 48 }, { 34, 54, 24, 34, 55, 25 }, { 20, 45, 15, 61, 46, 16 } } };

	// Character capacities per version 1 to 40, for each mode and level.
	static int[] mNumericDataCapacityLow = { 41, 77, 127, 187, 255, 322, 370, 461, 552, 652, 772, 883, 1022, 1101,
		1250, 1408, 1548, 1725, 1903, 2061, 2232, 2409, 2620, 2812, 3057, 3283, 3517, 3669, 3909, 4158, 4417, 4686,
		4965, 5253, 5529, 5836, 6153, 6479, 6743, 7089 };
	/**
	 * Medium level holds fewer characters than Low for each version, since more codewords go to
	 * error correction; the same holds going down to Quartile and High.
	 */
	static int[] mNumericDataCapacityMedium = { 34, 63, 101, 149, 202, 255, 293, 365, 432, 513, 604, 691, 796, 871,
		991, 1082, 1212, 1346, 1500, 1600, 1708, 1872, 2059, 2188, 2395, 2544, 2701, 2857, 3035, 3289, 3486, 3693,
		3909, 4134, 4343, 4588, 4775, 5039, 5313, 5596 };
	static int[] mNumericDataCapacityQuartile = { 27, 48, 77, 111, 144, 178, 207, 259, 312, 364, 427, 489, 580, 621,
		703, 775, 876, 948, 1063, 1159, 1224, 1358, 1468, 1588, 1718, 1804, 1933, 2085, 2181, 2358, 2473, 2670, 2805,
		2949, 3081, 3244, 3417, 3599, 3791, 3993 };
	static int[] mNumericDataCapacityHigh = { 17, 34, 58, 82, 106, 139, 154, 202, 235, 288, 331, 374, 427, 468, 530,
		602, 674, 746, 813, 919, 969, 1056, 1108, 1228, 1286, 1425, 1501, 1581, 1677, 1782, 1897, 2022, 2157, 2301,
		2361, 2524, 2625, 2735, 2927, 3057 };
	/**
	 * Alphanumeric capacities count characters from the 45-character set of getAlphanumericvalues.
	 */
	static int[] mAlphanumericDataCapacityLow = { 25, 47, 77, 114, 154, 195, 224, 279, 335, 395, 468, 535, 619, 667,
		758, 854, 938, 1046, 1153, 1249, 1352, 1460, 1588, 1704, 1853, 1990, 2132, 2223, 2369, 2520, 2677, 2840, 3009,
		3183, 3351, 3537, 3729, 3927, 4087, 4296 };
	static int[] mAlphanumericDataCapacityMedium = { 20, 38, 61, 90, 122, 154, 178, 221, 262, 311, 366, 419, 483,
		528, 600, 656, 734, 816, 909, 970, 1035, 1134, 1248, 1326, 1451, 1542, 1637, 1732, 1839, 1994, 2113, 2238,
		2369, 2506, 2632, 2780, 2894, 3054, 3220, 3391 };
	static int[] mAlphanumericDataCapacityQuartile = { 16, 29, 47, 67, 87, 108, 125, 157, 189, 221, 259, 296, 352,
		376, 426, 470, 531, 574, 644, 702, 742, 823, 890, 963, 1041, 1094, 1172, 1263, 1322, 1429, 1499, 1618, 1700,
		1787, 1867, 1966, 2071, 2181, 2298, 2420 };
	static int[] mAlphanumericDataCapacityHigh = { 10, 20, 35, 50, 64, 84, 93, 122, 143, 174, 200, 227, 259, 283,
		321, 365, 408, 452, 493, 557, 587, 640, 672, 744, 779, 864, 910, 958, 1016, 1080, 1150, 1226, 1307, 1394,
		1431, 1530, 1591, 1658, 1774, 1852 };
	/**
	 * Binary capacities count 8-bit bytes; for version 1 Low, 17 bytes fit in the 19 data
	 * codewords once the mode indicator and count bits are added.
	 */
	static int[] mBinaryDataCapacityLow = { 17, 32, 53, 78, 106, 134, 154, 192, 230, 271, 321, 367, 425, 458, 520,
		586, 644, 718, 792, 858, 929, 1003, 1091, 1171, 1273, 1367, 1465, 1528, 1628, 1732, 1840, 1952, 2068, 2188,
		2303, 2431, 2563, 2699, 2809, 2953 };
	static int[] mBinaryDataCapacityMedium = { 14, 26, 42, 62, 84, 106, 122, 152, 180, 213, 251, 287, 331, 362, 412,
		450, 504, 560, 624, 666, 711, 779, 857, 911, 997, 1059, 1125, 1190, 1264, 1370, 1452, 1538, 1628, 1722, 1809,
		1911, 1989, 2099, 2213, 2331 };
	static int[] mBinaryDataCapacityQuartile = { 11, 20, 32, 46, 60, 74, 86, 108, 130, 151, 177, 203, 241, 258, 292,
		322, 364, 394, 442, 482, 509, 565, 611, 661, 715, 751, 805, 868, 908, 982, 1030, 1112, 1168, 1228, 1283, 1351,
		1423, 1499, 1579, 1663 };
	/**
	 * High binary capacity is the smallest of all twelve tables for each version.
	 */
	static int[] mBinaryDataCapacityHigh = { 7, 14, 24, 34, 44, 58, 64, 84, 98, 119, 137, 155, 177, 194, 220, 250,
		280, 310, 338, 382, 403, 439, 461, 511, 535, 593, 625, 658, 698, 742, 790, 842, 898, 958, 983, 1051, 1093,
		1139, 1219, 1273 };

	/**
	 * The version's getValue must be 1 to 40 and the level's ordinal 0 to 3; any other value
	 * indexes past the tables and throws ArrayIndexOutOfBoundsException.
	 */
	QRBarcodeValues(QRBarcodeVersion version, ErrorCorrectionLevel level) {
		// The row is picked by version and the column by level, so version 5 at Quartile (ordinal
		// 2) gives {2, 33, 15, 2, 34, 16}.
		int[] blocks = mBlocks[version.getValue() - 1][level.ordinal()];
		// This refers to the shared static row rather than a copy, so callers must only read it.
		mNumberOfErrorCorrectionBlocks = blocks;
		// A row has one triple per block group, three or six entries, so the loop runs once or
		// twice.
		for (int i = 0; i < blocks.length; i += 3) {
			// Each group adds blocks times data codewords per block; for the version 5 Quartile
			// row that is 2*15 + 2*16 = 62.
			mNumberOfDataCodeWord += blocks[i] * blocks[i + 2];
			// The error correction codewords of a block are its total minus its data codewords, so
			// the same row gives 2*(33-15) + 2*(34-16) = 72.
			mNumberOfErrorCorrectingCodeWords += blocks[i] * (blocks[i + 1] - blocks[i + 2]);
		}
		// Level indicator (Low 01, Medium 00, Quartile 11, High 10) and mask 011, with the
		// BCH(15,5) code of generator 0x537, masked with 101010000010010.
		int format = (new int[] { 1, 0, 3, 2 }[level.ordinal()] << 3) | 3;
		// The 5-bit format is shifted up ten places and its 10-bit remainder fills the low bits.
		// The XOR mask is applied last so that the BCH code is computed over the unmasked value.
		// For Low, the level indicator 1 and mask 3 give the format 01011 before the shift.
		mFormatInformation = bits(((format << 10) | bch(format << 10, 0x537)) ^ 0x5412, 15);
		// Version number and its BCH(18,6) code of generator 0x1F25.
		mVersionInformation = bits((version.getValue() << 12) | bch(version.getValue() << 12, 0x1F25), 18);
	}

	// Remainder of value divided by the generator polynomial over GF(2).
	private static int bch(int value, int generator) {
		// The degree is the position of the generator's highest set bit: 10 for 0x537 and 12 for
		// 0x1F25.
		int degree = 31 - Integer.numberOfLeadingZeros(generator);
		// Each pass lines the generator's top bit up under the value's top bit and XORs it away.
		// This is polynomial long division over GF(2). It stops once the value is shorter than the
		// generator.
		while (value >>> degree != 0)
			value ^= generator << (31 - Integer.numberOfLeadingZeros(value) - degree);
		// The remainder has fewer bits than the degree. For value 0b1000 and generator 0b101, one
		// XOR with 0b1010 leaves 0b10, that is x^3 mod (x^2 + 1) = x.
		return value;
	}

	/**
	 * Splits the low count bits of value into an array, least significant first. For example,
	 * value 5 with count 4 gives {1, 0, 1, 0}.
	 */
	private static int[] bits(int value, int count) {
		int[] bits = new int[count];
		// Bits above count are dropped, so the version value fits in 18 entries and the format
		// value in 15.
		for (int i = 0; i < count; i++)
			bits[i] = (value >> i) & 1;
		return bits;
	}

	/** The value 0 to 44 of an alphanumeric mode character. */
	int getAlphanumericvalues(char c) {
		// The index in this string is the character's value: '0' to '9' give 0 to 9, 'A' gives 10,
		// space 36 and ':' 44. Any character outside the set, such as a lowercase letter, gives
		// -1.
		return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".indexOf(c);
	}

	static int getNumericDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
		// The outer index selects the level table and the inner index the version. For example,
		// version 1 at High returns 17 digits.
		return new int[][] { mNumericDataCapacityLow, mNumericDataCapacityMedium, mNumericDataCapacityQuartile,
				mNumericDataCapacityHigh }[level.ordinal()][version.getValue() - 1];
	}

	static int getAlphanumericDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
		// Same lookup as the numeric one; for example, version 1 at Low returns 25 alphanumeric
		// characters.
		return new int[][] { mAlphanumericDataCapacityLow, mAlphanumericDataCapacityMedium,
				mAlphanumericDataCapacityQuartile, mAlphanumericDataCapacityHigh }[level.ordinal()][version.getValue() - 1];
	}

	static int getBinaryDataCapacity(QRBarcodeVersion version, ErrorCorrectionLevel level) {
		// Same lookup for byte data; for example, version 40 at Low returns 2953 bytes, the
		// largest entry in these tables.
		return new int[][] { mBinaryDataCapacityLow, mBinaryDataCapacityMedium, mBinaryDataCapacityQuartile,
				mBinaryDataCapacityHigh }[level.ordinal()][version.getValue() - 1];
	}
}
