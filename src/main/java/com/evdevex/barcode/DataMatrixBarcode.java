package com.evdevex.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.DataMatrixEncoding;
import com.evdevex.barcode.enums.DataMatrixSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Encodes and renders a Data Matrix (ECC200) barcode.
 */
class DataMatrixBarcode extends BidimensionalBarcode {
	/**
	 * Holds a common SfBARcode object.
	 */
	SfBarcode m2DBarCode;
	/**
	 * Holds a actualRows points.
	 */
	int actualRows;
	/**
	 * Holds a actualColumns point.
	 */
	int actualColumns;
	double mAvailableHeightY;
	double mAvailableWidthX;
	/**
	 * Holds a Left position of text.
	 */
	float mXTop;
	/**
	 * Holds a Top postion of Text.
	 */
	float mYTop;
	/**
	 * Holds a BottomX position of text.
	 */
	float mXBottom;
	/**
	 * Holds a Right position of Text.
	 */
	float mXPoint;
	/**
	 * Holds a Encoding An enum value of Data matrix barcode.
	 */
	DataMatrixEncoding mDataMatrixEncoding;
	/**
	 * Holds a Size An enum value of Data matrix barcode.
	 */
	DataMatrixSize mSize;
	private DataMatrixSize _mSize;
	/**
	 * Holds a barcode screen density.
	 */
	float density;
	/**
	 * created a obejct to the DataMatrixBarcode array.
	 */
	private int[][] mDataMatrixArray;
	/**
	 * attribute for data matrix barcode.
	 */
	private DataMatrixSymbolAttribute[] mSymbolAttributes;
	/**
	 * attribute for data matrix barcode.
	 */
	private DataMatrixSymbolAttribute mSymbolAttribute;
	/**
	 * Holds a integer array.
	 */
	private int[] mLog, mALog;
	/**
	 * Holds a RS polynomial.
	 */
	private int[] mRsPolynomial;
	/**
	 * Holds a Codeword.
	 */
	int[] mCodeword;

	/**
	 * Initializes a new instance of the DataMatrixBarcode class.
	 */
	public DataMatrixBarcode() {
		// Runs before XDimension is set, so the 10 * density below replaces the 1.0 that
		// initialize sets.
		initialize();
		// Caps the scale factor at 2 so the module size stays at most 20.
		if (SfBarcode.DENSITY > 2) {
			density = 2;
		} else {
			density = SfBarcode.DENSITY;
		}
		// default barcode size
		XDimension = 10.0f * density;
	}

	/**
	 * Initializes a new instance of the DataMatrixBarcode class.
	 * 
	 * @param text
	 *            Actual barcode text.
	 */
	public DataMatrixBarcode(String text) {
		this();
		Text = text;
		mSymbolAttribute = mSymbolAttributes[0];
		actualRows = mSymbolAttribute.symbolRow + 2;
	}

	/**
	 * Encoding value for barcode while running.
	 * 
	 * @return Actual encoding value.
	 */
	private DataMatrixEncoding getEncoding() {
		return mDataMatrixEncoding;
	}

	private void setmEncoding(DataMatrixEncoding mEncoding) {
		this.mDataMatrixEncoding = mEncoding;
	}

	/**
	 * Size value for barcode while running.
	 * 
	 * @return Actual size value.
	 */
	private DataMatrixSize getmSize() {
		return _mSize;
	}

	/**
	 * Size value for barcode while running.
	 * 
	 * @param mSize
	 *            size value.
	 */
	private void setmSize(DataMatrixSize mSize) {
		this.mSize = _mSize;
	}

	/**
	 * actual Rows for barcode while running.
	 * 
	 * @return Actual Rows.
	 */
	private int getActualRows() {
		// Quiet zone is added to the symbol size on both sides.
		return mSymbolAttribute.symbolRow + (int) (QuietZone.Top + QuietZone.Bottom);
	}

	/**
	 * Actual Columns for barcode while running.
	 * 
	 * @return Actual Columns.
	 */
	private int getActualColumns() {
		return mSymbolAttribute.symbolColumn + (int) (QuietZone.Top + QuietZone.Bottom);
	}

	/**
	 * Initializes object for Data matrix barcode.
	 */
	private void initialize() {
		QuietZone.All = 1;
		QuietZone.setAll(QuietZone.All);
		mDataMatrixEncoding = DataMatrixEncoding.Auto;
		mSize = DataMatrixSize.Auto;
		XDimension = 1.0f;
		mSymbolAttributes = new DataMatrixSymbolAttribute[] { new DataMatrixSymbolAttribute(10, 10, 1, 1, 3, 5, 1, 3),
				new DataMatrixSymbolAttribute(12, 12, 1, 1, 5, 7, 1, 5), new DataMatrixSymbolAttribute(14, 14, 1, 1, 8, 10, 1, 8),
				new DataMatrixSymbolAttribute(16, 16, 1, 1, 12, 12, 1, 12), new DataMatrixSymbolAttribute(18, 18, 1, 1, 18, 14, 1, 18),
				new DataMatrixSymbolAttribute(20, 20, 1, 1, 22, 18, 1, 22), new DataMatrixSymbolAttribute(22, 22, 1, 1, 30, 20, 1, 30),
				new DataMatrixSymbolAttribute(24, 24, 1, 1, 36, 24, 1, 36), new DataMatrixSymbolAttribute(26, 26, 1, 1, 44, 28, 1, 44),
				new DataMatrixSymbolAttribute(32, 32, 2, 2, 62, 36, 1, 62), new DataMatrixSymbolAttribute(36, 36, 2, 2, 86, 42, 1, 86),
				new DataMatrixSymbolAttribute(40, 40, 2, 2, 114, 48, 1, 114), new DataMatrixSymbolAttribute(44, 44, 2, 2, 144, 56, 1, 144),
				new DataMatrixSymbolAttribute(48, 48, 2, 2, 174, 68, 1, 174), new DataMatrixSymbolAttribute(52, 52, 2, 2, 204, 84, 2, 102),
				new DataMatrixSymbolAttribute(64, 64, 4, 4, 280, 112, 2, 140), new DataMatrixSymbolAttribute(72, 72, 4, 4, 368, 144, 4, 92),
				new DataMatrixSymbolAttribute(80, 80, 4, 4, 456, 192, 4, 114), new DataMatrixSymbolAttribute(88, 88, 4, 4, 576, 224, 4, 144),
				new DataMatrixSymbolAttribute(96, 96, 4, 4, 696, 272, 4, 174), new DataMatrixSymbolAttribute(104, 104, 4, 4, 816, 336, 6, 136),
				new DataMatrixSymbolAttribute(120, 120, 6, 6, 1050, 408, 6, 175), new DataMatrixSymbolAttribute(132, 132, 6, 6, 1304, 496, 8, 163),
				new DataMatrixSymbolAttribute(144, 144, 6, 6, 1558, 620, 10, 156), new DataMatrixSymbolAttribute(8, 18, 1, 1, 5, 7, 1, 5),
				new DataMatrixSymbolAttribute(8, 32, 2, 1, 10, 11, 1, 10), new DataMatrixSymbolAttribute(12, 26, 1, 1, 16, 14, 1, 16),
				new DataMatrixSymbolAttribute(12, 36, 2, 1, 22, 18, 1, 22), new DataMatrixSymbolAttribute(16, 36, 2, 1, 32, 24, 1, 32),
				new DataMatrixSymbolAttribute(16, 48, 2, 1, 49, 28, 1, 49) };
		createLogArrays();
	}

	/**
	 * Creates a log and array for the reed solomon polynomial creation.
	 */
	private void createLogArrays() {
		// Builds GF(256) log and antilog tables over the field polynomial 0x12d with generator 2,
		// used by all Reed-Solomon arithmetic here. Example: 2^8 = 256 overflows, so 256 ^ 0x12d =
		// 45 becomes mALog[8].
		mLog = new int[256];
		mALog = new int[256];
		// Zero has no logarithm; this entry is only a placeholder, and callers check for zero
		// before looking a value up.
		mLog[0] = -255;
		mALog[0] = 1;
		for (int i = 1; i <= 255; i++) {
			mALog[i] = mALog[i - 1] * 2;
			if (mALog[i] >= 0x100) {
				mALog[i] = mALog[i] ^ 0x12d;
			}
			mLog[mALog[i]] = i;
		}
	}

	/**
	 * The coefficient computations for a Reed Solomon generator polynomial of
	 * order nEC with roots at successive powers 1,2,...,nEC of the primitive
	 * element 2
	 * 
	 * @param size
	 *            vary depending on the Reed-Solomon error correcting level
	 *            selected.
	 */
	private void createRSPolynomial(int size) {
		// Multiplies out the generator polynomial (x - 2^1)(x - 2^2)...(x - 2^size) one root per
		// outer pass; index is the exponent of the current root.
		int index = 1;
		int[] temp = new int[size + 1];
		temp[0] = 1;
		for (int i = 1; i <= size; i++) {
			temp[i] = 1;
			// Walks high to low so each coefficient is updated from its lower neighbour before
			// that neighbour changes in this pass.
			for (int k = (i - 1); k > 0; k--) {
				if (temp[k] != 0)
					temp[k] = mALog[(mLog[temp[k]] + index) % 255];
				temp[k] ^= temp[k - 1];
			}
			temp[0] = mALog[(mLog[temp[0]] + index) % 255];
			index++;
		}
		// The array kept has size + 1 coefficients, with the leading coefficient 1 at the top; the
		// error correction loop reads indices 0 to size - 1 only.
		mRsPolynomial = temp;
	}

	/**
	 * Matrix creation and placement of all data and Reed-Solomon error code
	 * 
	 * @param codeword
	 *            variety of codewords depending upon the error correcting level
	 */
	private void createMatrix(int[] codeword) {
		int W = mSymbolAttribute.symbolColumn;
		int H = mSymbolAttribute.symbolRow;
		// FW and FH are the size of one data region including its finder border; NC and NR are the
		// mapping grid with two border modules per region removed.
		int FW = W / (mSymbolAttribute.horiDataRegion);
		int FH = H / (mSymbolAttribute.vertDataRegion);
		int NC = W - 2 * (W / FW);
		int NR = H - 2 * (H / FH);

		int[] places = new int[NC * NR];
		ecc200Placement(places, NR, NC);

		byte[] matrix = new byte[W * H];

		// Draw the Finder pattern
		for (int y = 0; y < H; y += FH) {
			for (int x = 0; x < W; x++)
				matrix[y * W + x] = 1;
			for (int x = 0; x < W; x += 2)
				matrix[(y + FH - 1) * W + x] = 1;
		}
		for (int x = 0; x < W; x += FW) {
			for (int y = 0; y < H; y++)
				matrix[y * W + x] = 1;
			for (int y = 0; y < H; y += 2)
				matrix[y * W + x + FW - 1] = 1;
		}

		for (int y = 0; y < NR; y++) {
			for (int x = 0; x < NC; x++) {
				// Placement rows are read bottom up against matrix rows.
				int placeIndex = ((NR - y - 1) * NC + x);
				int v = places[placeIndex];
				// A places entry of 1 is a module that is always dark; entries above 7 hold
				// codeword number (v >> 3), counted from 1, and bit number v & 7.
				int codeIndex = (v >> 3) - 1;
				if (v == 1 || (v > 7 && (codeword[codeIndex] & (1 << (v & 7))) != 0)) {

					// Moves a mapping position into matrix space, skipping the two finder modules
					// around every region it crosses.
					int index = (1 + y + 2 * (y / (FH - 2))) * W + (1 + x + 2 * (x / (FW - 2)));
					matrix[index] = 1;
				}
			}
		}
		int[][] tempArray = new int[W][H];
		for (int x = 0; x < W; x++) {
			for (int y = 0; y < H; y++) {
				tempArray[x][y] = matrix[(W * y) + x];
			}
		}
		// Turns the matrix from row-major into [row][column] order with rows flipped, to match
		// what addQuietZone and Draw read.
		int[][] tempArray2 = new int[H][W];
		for (int i = 0; i < H; i++) {
			for (int j = 0; j < W; j++) {
				tempArray2[H - 1 - i][j] = tempArray[j][i];
			}
		}
		addQuietZone(tempArray2);
	}

	/**
	 * Fills the placement array with the ECC200 codeword bit positions.
	 * 
	 * @param array
	 *            hold the sequential list of ECC200 placement corner
	 * @param NR
	 *            positive integer for maximum number of rows
	 * @param NC
	 *            positive integer for maximum number of columns
	 */
	private void ecc200Placement(int[] array, int NR, int NC) {
		int r, c, p;
		for (r = 0; r < NR; r++) {
			for (c = 0; c < NC; c++) {
				array[r * NC + c] = 0;
			}

		}
		// p numbers codewords from 1 upward; the zigzag starts at row 4, column 0 and runs
		// diagonally up-right, then down-left.
		p = 1;
		r = 4;
		c = 0;

		do {
			// Corner cases place a codeword where the diagonal cannot fit a full block; which one
			// applies depends on NR and on NC modulo 4 or 8.
			if ((r == NR) && (c == 0))
				ecc200PlacementCornerA(array, NR, NC, p++);
			if ((r == (NR - 2)) && (c == 0) && ((NC % 4) != 0))
				ecc200PlacementCornerB(array, NR, NC, p++);
			if ((r == (NR - 2)) && (c == 0) && ((NC % 8) == 4))
				ecc200PlacementCornerC(array, NR, NC, p++);
			if ((r == (NR + 4)) && (c == 2) && ((NC % 8) == 0))
				ecc200PlacementCornerD(array, NR, NC, p++);

			do {
				if ((r < NR) && (c >= 0) && (array[r * NC + c] == 0))
					ecc200PlacementBlock(array, NR, NC, r, c, p++);
				r -= 2;
				c += 2;
			} while ((r >= 0) && (c < NC));
			r++;
			c += 3;

			do {
				if ((r >= 0) && (c < NC) && (array[r * NC + c] == 0))
					ecc200PlacementBlock(array, NR, NC, r, c, p++);
				r += 2;
				c -= 2;
			} while ((r < NR) && (c >= 0));
			r += 3;
			c++;

		} while ((r < NR) || (c < NC));
		// When the lower-right module is still empty, it and one neighbour are set to 1 and so
		// always drawn dark.
		if (array[NR * NC - 1] == 0) {
			array[NR * NC - NC - 2] = 1;
			array[NR * NC - 1] = 1;
		}
	}

	/**
	 * Places the bits of a codeword at corner A in ecc200Placement.
	 * 
	 * @param array
	 *            hold the sequential list of ECC200 placement corner A
	 * @param NR
	 *            positive integer for maximum number of rows
	 * @param NC
	 *            positive integer for maximum number of columns
	 * @param p
	 *            numeric integer value
	 */
	private void ecc200PlacementCornerA(int[] array, int NR, int NC, int p) {
		ecc200PlacementBit(array, NR, NC, NR - 1, 0, p, (char) 7);
		ecc200PlacementBit(array, NR, NC, NR - 1, 1, p, (char) 6);
		ecc200PlacementBit(array, NR, NC, NR - 1, 2, p, (char) 5);
		ecc200PlacementBit(array, NR, NC, 0, NC - 2, p, (char) 4);
		ecc200PlacementBit(array, NR, NC, 0, NC - 1, p, (char) 3);
		ecc200PlacementBit(array, NR, NC, 1, NC - 1, p, (char) 2);
		ecc200PlacementBit(array, NR, NC, 2, NC - 1, p, (char) 1);
		ecc200PlacementBit(array, NR, NC, 3, NC - 1, p, (char) 0);
	}

	/**
	 * Places the bits of a codeword at corner B in ecc200Placement.
	 * 
	 * @param array
	 *            hold the sequential list of ECC200 placement corner B
	 * @param NR
	 *            positive integer for maximum number of rows
	 * @param NC
	 *            positive integer for maximum number of columns
	 * @param p
	 *            numeric integer value
	 */
	private void ecc200PlacementCornerB(int[] array, int NR, int NC, int p) {
		ecc200PlacementBit(array, NR, NC, NR - 3, 0, p, (char) 7);
		ecc200PlacementBit(array, NR, NC, NR - 2, 0, p, (char) 6);
		ecc200PlacementBit(array, NR, NC, NR - 1, 0, p, (char) 5);
		ecc200PlacementBit(array, NR, NC, 0, NC - 4, p, (char) 4);
		ecc200PlacementBit(array, NR, NC, 0, NC - 3, p, (char) 3);
		ecc200PlacementBit(array, NR, NC, 0, NC - 2, p, (char) 2);
		ecc200PlacementBit(array, NR, NC, 0, NC - 1, p, (char) 1);
		ecc200PlacementBit(array, NR, NC, 1, NC - 1, p, (char) 0);
	}

	/**
	 * Places the bits of a codeword at corner C in ecc200Placement.
	 * 
	 * @param array
	 *            hold the sequential list of ECC200 placement corner c
	 * @param NR
	 *            positive integer for maximum number of rows
	 * @param NC
	 *            positive integer for maximum number of columns
	 * @param p
	 *            numeric integer value
	 */
	private void ecc200PlacementCornerC(int[] array, int NR, int NC, int p) {
		ecc200PlacementBit(array, NR, NC, NR - 3, 0, p, (char) 7);
		ecc200PlacementBit(array, NR, NC, NR - 2, 0, p, (char) 6);
		ecc200PlacementBit(array, NR, NC, NR - 1, 0, p, (char) 5);
		ecc200PlacementBit(array, NR, NC, 0, NC - 2, p, (char) 4);
		ecc200PlacementBit(array, NR, NC, 0, NC - 1, p, (char) 3);
		ecc200PlacementBit(array, NR, NC, 1, NC - 1, p, (char) 2);
		ecc200PlacementBit(array, NR, NC, 2, NC - 1, p, (char) 1);
		ecc200PlacementBit(array, NR, NC, 3, NC - 1, p, (char) 0);
	}

	/**
	 * Places the bits of a codeword at corner D in ecc200Placement.
	 * 
	 * @param array
	 *            hold the sequential list of ECC200 placement corner D
	 * @param NR
	 *            positive integer for maximum number of rows
	 * @param NC
	 *            positive integer for maximum number of columns
	 * @param p
	 *            numeric integer value
	 */
	private void ecc200PlacementCornerD(int[] array, int NR, int NC, int p) {
		ecc200PlacementBit(array, NR, NC, NR - 1, 0, p, (char) 7);
		ecc200PlacementBit(array, NR, NC, NR - 1, NC - 1, p, (char) 6);
		ecc200PlacementBit(array, NR, NC, 0, NC - 3, p, (char) 5);
		ecc200PlacementBit(array, NR, NC, 0, NC - 2, p, (char) 4);
		ecc200PlacementBit(array, NR, NC, 0, NC - 1, p, (char) 3);
		ecc200PlacementBit(array, NR, NC, 1, NC - 3, p, (char) 2);
		ecc200PlacementBit(array, NR, NC, 1, NC - 2, p, (char) 1);
		ecc200PlacementBit(array, NR, NC, 1, NC - 1, p, (char) 0);
	}

	/**
	 * Places the 8 bits of a standard symbol character in ecc200Placement.
	 * 
	 * @param array
	 *            hold the sequential list of ECC200 placement Block
	 * @param NR
	 *            positive integer for maximum number of rows
	 * @param NC
	 *            positive integer for maximum number of columns
	 * @param r
	 *            numeric integer value
	 * @param c
	 *            numeric integer value
	 * @param p
	 *            numeric integer value
	 */
	private void ecc200PlacementBlock(int[] array, int NR, int NC, int r, int c, int p) {
		ecc200PlacementBit(array, NR, NC, r - 2, c - 2, p, (char) 7);
		ecc200PlacementBit(array, NR, NC, r - 2, c - 1, p, (char) 6);
		ecc200PlacementBit(array, NR, NC, r - 1, c - 2, p, (char) 5);
		ecc200PlacementBit(array, NR, NC, r - 1, c - 1, p, (char) 4);
		ecc200PlacementBit(array, NR, NC, r - 1, c - 0, p, (char) 3);
		ecc200PlacementBit(array, NR, NC, r - 0, c - 2, p, (char) 2);
		ecc200PlacementBit(array, NR, NC, r - 0, c - 1, p, (char) 1);
		ecc200PlacementBit(array, NR, NC, r - 0, c - 0, p, (char) 0);
	}

	/**
	 * Places a single bit of a codeword into the correct position in ecc200Placement.
	 * 
	 * @param array
	 *            hold the sequential list of ECC200 placement Bit
	 * @param NR
	 *            positive integer for maximum number of rows
	 * @param NC
	 *            positive integer for maximum number of columns
	 * @param r
	 *            numeric integer value
	 * @param c
	 *            numeric integer value
	 * @param p
	 *            numeric integer value
	 * @param bitValue
	 *            char value holding bit value
	 */
	private void ecc200PlacementBit(int[] array, int NR, int NC, int r, int c, int p, char bitValue) {
		// Positions falling off the top or left wrap to the other side, with a shift that depends
		// on the grid size modulo 8.
		if (r < 0) {
			r += NR;
			c += 4 - ((NR + 4) % 8);
		}
		if (c < 0) {
			c += NC;
			r += 4 - ((NC + 4) % 8);
		}

		// Packs codeword number and bit number into one value, read back in createMatrix with v >>
		// 3 and v & 7.
		array[r * NC + c] = ((p << 3) + bitValue);
	}

	private void addQuietZone(int[][] tempArray2) {

		int w = getActualRows();
		int h = getActualColumns();
		int quietZone = (int) QuietZone.All;
		mDataMatrixArray = new int[w][h];
		// The outer row and column stay 0; a new int array already starts filled with zeros.
		for (int i = 0; i < h; i++) {
			mDataMatrixArray[0][i] = 0;
		}
		for (int i = quietZone; i < w - quietZone; i++) {
			mDataMatrixArray[i][0] = 0;

			for (int j = quietZone; j < h - quietZone; j++) {
				// The symbol is copied in at offset quietZone on both axes.
				mDataMatrixArray[i][j] = tempArray2[i - quietZone][j - quietZone];
			}
			mDataMatrixArray[i][h - quietZone] = 0;
		}
		for (int i = 0; i < h; i++) {
			mDataMatrixArray[w - quietZone][i] = 0;
		}

	}

	/**
	 * Encodes the barcode data into a Data Matrix.
	 */
	private void buildDataMatrix() throws BarcodeException {
		int[] codeWord = prepareCodeword(GetData());
		createMatrix(codeWord);
	}

	/**
	 * This method is used add codeword for the ASCII encoding and other encoding address the data matrix encoding and symbol size
	 * 
	 * @param dataCodeword
	 *            contains the codeword
	 */

	private int[] prepareCodeword(int[] dataCodeword) throws BarcodeException {
		int[] encodedCodeword = prepareDataCodeword(dataCodeword);
		mCodeword = encodedCodeword.clone();
		int[] correctCodeword = computeErrorCorrection(encodedCodeword);
		encodedCodeword = mCodeword.clone();
		int[] finalCodeword = new int[encodedCodeword.length + correctCodeword.length];
		for (int i = 0; i < encodedCodeword.length; i++) {
			finalCodeword[i] = encodedCodeword[i];
		}
		for (int i = encodedCodeword.length; i < finalCodeword.length; i++) {
			finalCodeword[i] = correctCodeword[i - encodedCodeword.length];

		}
		return finalCodeword;

	}

	/**
	 * It is used to specify number for ASCII8-bit encoding and other encoding.
	 * 
	 * @param dataCodeword
	 *            contains the codeword
	 */
	private int[] dataMatrixBaseEncoder(int[] dataCodeword) {
		// One length byte covers up to 249 bytes; longer data needs two.
		int num = 1;
		if (dataCodeword.length > 249)
			num += 1;

		int[] result = new int[1 + num + dataCodeword.length];

		// Set first base 256 value (ASCII 231)
		result[0] = 231;

		if (dataCodeword.length <= 249)
			result[1] = dataCodeword.length;
		else {
			// Example: 300 bytes gives 300 / 250 + 249 = 250, then 300 % 250 = 50.
			result[1] = dataCodeword.length / 250 + 249;
			result[2] = dataCodeword.length % 250;
		}

		System.arraycopy(dataCodeword, 0, result, 1 + num, dataCodeword.length);

		// Starts at 1 so the 231 latch codeword itself stays unscrambled; everything after it is
		// scrambled by position.
		for (int i = 1; i < result.length; i++) {
			result[i] = computeBase256Codeword(result[i], i);
		}

		return result;
	}

	/**
	 * It is used get computes Base256 codewords (Annex M.1) to translate BYTE encoded data algorithm extension.
	 * 
	 * @param val
	 *            value for source ASCII text.
	 * @return codeword value for barcode rendering.
	 */
	private int computeBase256Codeword(int val, int index) {
		// Base 256 scrambling by 1-based position, result kept within 0..255. Example: index 1
		// gives 149 * 2 = 298, 298 % 255 = 43, 43 + 1 = 44 added to the value.
		int num = ((149 * (index + 1)) % 255) + 1;
		int num2 = val + num;
		if (num2 <= 255)
			return num2;

		return num2 - 256;
	}

	/**
	 * It is used to specify number for ASCII numeric encoding.
	 * 
	 * @param dataCodeword
	 *            contains the codeword
	 */
	private int[] dataMatrixASCIINumericEncoder(int[] dataCodeword) {
		int[] result = new int[(dataCodeword.length + 1) / 2];
		for (int i = 0; i < dataCodeword.length / 2; i++) {
			int tens = ((dataCodeword[2 * i] - '0') * 10);
			int units = dataCodeword[(2 * i) + 1] - '0';
			// Each digit pair becomes its value plus 130. Example: "12" gives 10 + 2 + 130 = 142.
			result[i] = tens + units + 130;
		}
		// A lone last digit is sent as ASCII, digit + 1. Example: "5" gives 54.
		if ((dataCodeword.length % 2) == 1)
			result[result.length - 1] = dataCodeword[dataCodeword.length - 1] + 1;

		return result;
	}

	/**
	 * It is used to specify number for ASCII encoding
	 * 
	 * @param dataCodeword
	 *            contains the codeword
	 */
	private int[] dataMatrixASCIIEncoder(int[] dataCodeword) {
		List<Integer> tempList = new ArrayList<Integer>();
		int l = dataCodeword.length;
		for (int i = 0; i < l; i++) {
			// Values up to 127 are sent as value + 1, for example 'A' (65) becomes 66; higher
			// values take two codewords, 235 followed by value - 127.
			if (dataCodeword[i] <= 127) {
				tempList.add(dataCodeword[i] + 1);
			} else {
				tempList.add(235);
				tempList.add(dataCodeword[i] - 127);
			}
		}
		l = tempList.size();
		int[] result = new int[l];
		for (int i = 0; i < l; i++) {
			result[i] = tempList.get(i);
		}
		return result;

	}

	/**
	 * It is used to compute error correction for all type of data matrix encoding.
	 * 
	 * @param codeword
	 *            contains the codeword
	 * @see prepareCodeword()
	 */
	private int[] computeErrorCorrection(int[] codeword) throws BarcodeException {
		int dataLength = codeword.length;

		// Auto picks the first table entry whose data capacity holds the codewords, so the table
		// order from square sizes up to rectangles decides which symbol is chosen; when none
		// does, 144x144 is kept and the data is too long for it.
		if (mSize == DataMatrixSize.Auto) {
			mSymbolAttribute = mSymbolAttributes[DataMatrixSize.Size144x144.ordinal() - 1];
			for (DataMatrixSymbolAttribute attr : mSymbolAttributes) {
				if (attr.dataCodewords >= dataLength) {
					mSymbolAttribute = attr;
					break;
				}
			}
		} else
			mSymbolAttribute = mSymbolAttributes[mSize.ordinal() - 1];

		// Shorter data is padded up to the symbol capacity so the parity below covers exactly
		// dataCodewords values.
		if (mSymbolAttribute.dataCodewords > dataLength) {
			int[] temp = padCodewords(mSymbolAttribute.dataCodewords, codeword);
			mCodeword = temp;
			codeword = temp;
			dataLength = codeword.length;
		} else if (mSymbolAttribute.dataCodewords == 0)
			throw new BarcodeException(
					"Data cannot be encoded as barcode");
		else if (mSymbolAttribute.dataCodewords < dataLength) {
			String r = mSymbolAttribute.symbolRow + "";
			String c = mSymbolAttribute.symbolColumn + "";

			throw new BarcodeException(String.format("Data too long for {0}x{1} barcode.", r, c));
		}

		int blocks = mSymbolAttribute.interleavedBlocks;
		int k = mSymbolAttribute.correctionCodewords / blocks;
		createRSPolynomial(k);

		// Polynomial division done as a shift register per block: data codeword i goes to block
		// i mod blocks, whose running remainder is ctArray[b .. b + k - 1], and t is the feedback
		// term from its top cell combined with the codeword.
		int t = 0;
		int[] ctArray = new int[k * blocks];
		for (int i = 0; i < k; i++) {
			ctArray[i] = 0;
		}
		for (int i = 0; i < dataLength; i++) {
			int b = (i % blocks) * k;
			t = ctArray[b + k - 1] ^ codeword[i];
			for (int j = k - 1; j > 0; j--) {

				// A zero term has no log entry, so any product with zero is taken as zero instead
				// of a table lookup.
				if (t != 0 && mRsPolynomial[j] != 0) {
					{
						ctArray[b + j] = ctArray[b + j - 1] ^ mALog[((mLog[t] + mLog[mRsPolynomial[j]]) % 255)];

					}
				} else
					ctArray[b + j] = ctArray[b + j - 1];
			}
			if (t != 0 && mRsPolynomial[0] != 0) {
				ctArray[b] = mALog[((mLog[t] + mLog[mRsPolynomial[0]]) % 255)];
			} else
				ctArray[b] = 0;
		}
		// Each remainder is kept low order first, so it is reversed to put the highest order parity
		// codeword first; the parity codewords carry on the count, so codeword dataLength + i
		// comes from block (dataLength + i) mod blocks.
		int[] ctArrayReversed = new int[ctArray.length];
		for (int i = 0; i < ctArray.length; i++) {
			ctArrayReversed[i] = ctArray[((dataLength + i) % blocks) * k + k - 1 - i / blocks];
		}
		return ctArrayReversed;
	}

	/**
	 * It is used to add a padding for codewords.
	 * 
	 * @param dataCWLength
	 *            contains the int value
	 * @param codeword
	 *            contains the codeword
	 * @see computeErrorCorrection()
	 */
	private int[] padCodewords(int dataCWLength, int[] codeword) {
		List<Integer> tempList = new ArrayList<Integer>();
		int l = codeword.length;
		for (int i = 0; i < l; i++) {
			tempList.add(codeword[i]);
		}
		// The first pad codeword is always plain 129; only the ones after it get the
		// position-based scramble.
		if (l < dataCWLength) {
			tempList.add(129);
		}
		l = tempList.size(); 
		while (l < dataCWLength) {
			// Pad scrambling by 1-based position, wrapped into 1..254. Example: with 3 codewords
			// so far, 149 * 4 = 596, 596 % 253 = 90, 90 + 1 + 129 = 220.
			int v = 129 + (((((149 * (l + 1)) % 253) + 1))); 
			if (v > 254)
				v -= 254;
			tempList.add(v);
			l = tempList.size();
		}
		int[] tempArray = new int[l];
		for (int i = 0; i < l; i++) {
			tempArray[i] = tempList.get(i);
		}
		return tempArray;
	}

	/**
	 * this method is used to multiple the the second value by using first one
	 * @param first
	 * @param second
	 * @return anti log algorithm
	 */
	private int mMult(int first, int second) {
		return mALog[((mLog[first] + mLog[second]) % 255)];
	}

	/**
	 * This method is used add codeword for the ASCII encoding and other encoding address the data matrix encoding and symbol size
	 * 
	 * @param dataCodeword
	 *            contains the codeword
	 */
	private int[] prepareDataCodeword(int[] dataCodeword) throws BarcodeException {
		if (mDataMatrixEncoding == DataMatrixEncoding.Auto || mDataMatrixEncoding == DataMatrixEncoding.ASCIINumeric) {
			boolean number = true;
			boolean extended = false;
			int num = 0;

			int[] data = dataCodeword;
			DataMatrixEncoding encoding = DataMatrixEncoding.ASCII;
			// number stays true only when every input value is a digit from 48 to 57; more than
			// three values above 127 choose Base256.
			for (int i = 0; i < data.length; i++) {
				if (data[i] < 48 || data[i] > 57) {
					number = false;
					if (data[i] > 127) {
						num++;
						if (num > 3) {
							extended = true;
							break;
						}
					}
				}
			}
			if (mDataMatrixEncoding == DataMatrixEncoding.ASCIINumeric && mDataMatrixEncoding != encoding)
				new BarcodeException(
						"Data contains invalid characters and cannot be encoded as ASCIINumeric.");
			if (number)
				encoding = DataMatrixEncoding.ASCIINumeric;
			if (extended)
				encoding = DataMatrixEncoding.Base256;

			if (mDataMatrixEncoding == DataMatrixEncoding.ASCIINumeric && mDataMatrixEncoding != encoding)
				throw new BarcodeException(
						"Data contains invalid characters and cannot be encoded as ASCIINumeric.");

			// The detected encoding replaces Auto in the field, so later calls use it instead of
			// detecting again.
			mDataMatrixEncoding = encoding;

		}
		int[] result = null;
		switch (mDataMatrixEncoding) {
		case ASCII:
			result = dataMatrixASCIIEncoder(dataCodeword);
			break;
		case ASCIINumeric:
			result = dataMatrixASCIINumericEncoder(dataCodeword);
			break;
		case Base256:
			result = dataMatrixBaseEncoder(dataCodeword);
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Used to render a data matrix barcode in the given graphics instance.
	 * 
	 * @param mDataMatrixCanvas
	 *            instance of the Graphics object for rendering.
	 */
	void Draw(final Canvas mDataMatrixCanvas) throws BarcodeException {
		buildDataMatrix();
		float x = 0, y = 0;
		Path mPath = new Path();
		Paint paintRectColor = new Paint();
		paintRectColor.setAntiAlias(true);
		int w = getActualRows();
		int h = getActualColumns();

		// These loops only total the size: x ends as columns times XDimension and y as rows times
		// XDimension.
		for (int i = 0; i < w; i++) {
			x = 0.0f;
			for (int j = 0; j < h; j++) {
				x += XDimension;
			}
			y += XDimension;
		}
		// Centres the symbol on mLeftMargin and mTopMargin.
		float xPos = (float) (m2DBarCode.mLeftMargin - x / 2);
		float yPos = (float) (m2DBarCode.mTopMargin - y / 2);
		mXTop = xPos;
		mYTop = yPos;

		Paint rectColor = new Paint();
		rectColor.setAntiAlias(true);
		rectColor.setColor(Color.WHITE);
		mDataMatrixCanvas.drawRect((xPos), (yPos), (xPos + x), (yPos + y), rectColor);
		// Right edge of the symbol, used for right-aligned text at the top.
		mXPoint = xPos + x;
		for (int i = 0; i < w; i++) {
			x = xPos;
			for (int j = 0; j < h; j++) {
				if (mDataMatrixArray[i][j] == 1) {
					paintRectColor.setColor(Color.BLACK);
					mPath.addRect(x, yPos, x + XDimension, yPos + XDimension, Path.Direction.CW);

					mDataMatrixCanvas.drawPath(mPath, paintRectColor);
				}
				x += XDimension;
			}
			yPos += XDimension;
		}

		// x still holds the right edge of the last row drawn.
		mXBottom = x;
		drawBarcodeText(yPos, mDataMatrixCanvas);
	}

	void drawBarcodeText(float barcodeHeight, Canvas barcodeCanvas) {
		String text = Text;
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(m2DBarCode.getTextColor());
		textPaint.setTypeface(m2DBarCode.TextFont);
		textPaint.setTextSize((float) m2DBarCode.getTextSize());
		float textHeight = textPaint.getTextSize();
		float widthText = textPaint.measureText(text);
		float centerTextPoint = (float) (m2DBarCode.mLeftMargin - widthText / 2);
		// Start x for right-aligned top text, so the text ends at the symbol's right edge.
		float rightTextPoint = mXPoint - widthText;
		if (m2DBarCode.ShowText) {
			if (m2DBarCode.TextLocation == BarcodeTextLocation.Top) {
				switch (m2DBarCode.TextPosition) {
				case Center:

					barcodeCanvas.drawText(text, centerTextPoint, mYTop - m2DBarCode.TextGapHeight, textPaint);

					break;
				case Left:

					barcodeCanvas.drawText(text, mXTop, mYTop - m2DBarCode.TextGapHeight, textPaint);

					break;
				case Right:

					barcodeCanvas.drawText(text, rightTextPoint, mYTop - m2DBarCode.TextGapHeight, textPaint);

					break;
				default:
					break;
				}
			} else {
				switch (m2DBarCode.TextPosition) {
				case Center:
					// Text below is placed one text height plus the gap under the last module row.
					barcodeCanvas.drawText(text, centerTextPoint, barcodeHeight + textHeight + m2DBarCode.TextGapHeight, textPaint);
					break;
				case Left:
					barcodeCanvas.drawText(text, mXTop, barcodeHeight + textHeight + m2DBarCode.TextGapHeight, textPaint);
					break;
				case Right:
					barcodeCanvas.drawText(text, mXBottom - widthText, barcodeHeight + textHeight + m2DBarCode.TextGapHeight, textPaint);
					break;
				default:
					break;
				}
			}
		}
	}
}
