/*
 * Validates a text value, optionally adds a check digit, and draws it as a one-dimensional barcode
 * with an optional caption on an Android Canvas. onDraw calls getTextToEncode to build the
 * character string, looks up each character's bar pattern in barcodeSymbols, and walks the
 * patterns twice: once to measure the total extent, then again to draw dark bars over a light
 * background centred on mBarCode's margins. The bar pass leaves edge coordinates in shared fields
 * (mXTop, mYTop, mXPoint, mYPoint, mXBottom), which drawBarcodeText then uses to place the
 * caption. The Text field is temporarily rewritten during a draw and restored from mTextElement
 * when onDraw returns normally.
 */
package com.evdevex.barcode;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.evdevex.barcode.enums.BarcodeOrientation;
import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.BarcodeTextPosition;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.regex.Pattern;

/**
 * Lays out a barcode as a sequence of alternating bars and spaces, each a whole multiple of
 * NarrowBarWidth, read from a symbol table keyed by character.
 */
public class UnidimensionalBarcode extends BarcodeBase {

	/**
	 * Despite its name, holds the far-edge coordinate of the most recent bar element; after the
	 * measuring pass it equals the full length of the code from zero.
	 */
	float barWidth;
	Paint barColor;
	Paint backColor;
	BarcodeTextLocation textDisplayLocation;

	/**
	 * UnidimensionalBarcode class constructor.
	 */
	public UnidimensionalBarcode() {
		// Both symbols start as '\0', which onDraw treats as no start or stop symbol;
		// intercharacterGap is also replaced by NarrowBarWidth on every draw.
		startSymbol = '\0';
		stopSymbol = '\0';
		intercharacterGap = 1;
		TextGapHeight = 5.0f;
		textAlignment = BarcodeTextPosition.Center;
		textDisplayLocation = BarcodeTextLocation.Bottom;
		encodeStartStopSymbols = true;
		mEnableCheckDigit = false;
		QuietZone = new BarcodeQuietZones();
		barcodeSymbols = new Hashtable();
		mValidatorExpression = "";
	}

	/**
	 * drawBarcodeText takes its size from mBarCode.getTextSize(), not from this field.
	 */
	double FontSize = 12;

	float getBarWidth() {
		return barWidth;
	}

	@Override
	Paint getBarColor() {
		return barColor;
	}

	@Override
	void setBarColor(Paint value) {

		this.barColor = value;
	}

	@Override
	Paint getBackColor() {
		return backColor;
	}

	@Override
	void setBackColor(Paint value) {
		this.backColor = value;
	}

	BarcodeTextLocation getTextDisplayLocation() {
		return textDisplayLocation;
	}

	void setTextDisplayLocation(BarcodeTextLocation value) {
		this.textDisplayLocation = value;
	}

	/**
	 * Gets the barcode text font size.
	 */
	double getFontSize() {
		return FontSize;
	}

	/**
	 * Sets the barcode text font size.
	 */
	void setFontSize(double value) {
		FontSize = value;
	}

	boolean showCheckDigit;
	boolean displayText;

	/**
	 * Gets a value that indicates whether the encoded check digit or
	 * userfriendly check digit should be added to the barcode text.
	 */
	boolean isShowCheckDigit() {
		return showCheckDigit;
	}

	/**
	 * Sets a value that indicates whether the encoded check digit or
	 * userfriendly check digit should be added to the barcode text.
	 */
	void setShowCheckDigit(boolean value) {
		this.showCheckDigit = value;
	}

	boolean mEnableCheckDigit;

	/**
	 * Gets a value that indicates whether check digit should be added to the
	 * barcode text.
	 */
	boolean isEnableCheckDigit() {
		return mEnableCheckDigit;
	}

	/**
	 * Sets a value that indicates whether check digit should be added to the
	 * barcode text.
	 */
	void setEnableCheckDigit(boolean value) {
		mEnableCheckDigit = value;
	}

	float TextGapHeight;

	/**
	 * Gets or sets the gap between barcode and text. The height to be used to
	 * draw the barcode value as text.
	 */
	float getBarcodeToTextGapHeight() {
		return TextGapHeight;
	}

	/**
	 * Gets or sets the gap between barcode and text. The height to be used to
	 * draw the barcode value as text.
	 */
	void setBarcodeToTextGapHeight(float value) throws BarcodeException {
		// Zero is accepted and places the caption directly against the bars.
		if (value < 0) {
			throw new BarcodeException(
					"Text to barcode gap cannot be negative.");
		}

		TextGapHeight = value;
	}

	/**
	 * Text gravity of barcode.
	 */
	BarcodeTextPosition textAlignment;

	BarcodeTextPosition getTextAlignment() {
		return textAlignment;
	}

	void setTextAlignment(BarcodeTextPosition value) {
		this.textAlignment = value;
	}

	/**
	 * Set by onDraw to the drawn extent along the bar axis; it stays 0 until the first draw.
	 */
	float barcodeWidth;

	float getBarcodeWidth() {
		return barcodeWidth;
	}

	/**
	 * Gets or sets a value that indicates whether to encode start and stop
	 * symbols.
	 */
	boolean encodeStartStopSymbols;

	boolean isEncodeStartStopSymbols() {
		return encodeStartStopSymbols;
	}

	/**
	 * Gets or sets a value that indicates whether to encode start and stop
	 * symbols.
	 */
	void setEncodeStartStopSymbols(boolean value) {
		this.encodeStartStopSymbols = value;
	}

	/**
	 * Gets the barcode symbols.
	 */
	Dictionary barcodeSymbols;

	Dictionary getBarcodeSymbols() {
		return barcodeSymbols;
	}

	/**
	 * Sets the barcode symbols.
	 */
	void setBarcodeSymbols(Dictionary value) {
		barcodeSymbols = value;
	}

	/**
	 * Start symbol for barcode.
	 */
	char startSymbol;

	char getStartSymbol() {
		return startSymbol;
	}

	/**
	 * Start symbol for barcode.
	 */
	void setStartSymbol(char value) {
		startSymbol = value;
	}

	/**
	 * Stop symbol for barcode.
	 */
	char stopSymbol;

	char getStopSymbol() {
		return stopSymbol;
	}

	void setStopSymbol(char value) {
		stopSymbol = value;
	}

	/**
	 * Regular expression validator.
	 */
	String mValidatorExpression;

	String getValidatorExpression() {
		return mValidatorExpression;
	}

	void setValidatorExpression(String value) {
		mValidatorExpression = value;
	}

	/**
	 * Gap between the characters in barcode.
	 */
	float intercharacterGap;

	float getIntercharacterGap() {
		return intercharacterGap;
	}

	void setIntercharacterGap(float value) {
		intercharacterGap = value;
	}

	/**
	 * Represents the rendered barcode symbol.
	 */
	Path path;

	Path getPath() {
		return path;
	}

	void setPath(Path value) {
		path = value;
	}

	/**
	 * Copy of Text taken before check digits are appended, so onDraw can restore the caller's
	 * value.
	 */
	String mTextElement;
	/**
	 * Top-left corner of the light background rectangle, recorded during the draw pass for
	 * drawBarcodeText.
	 */
	float mXTop;
	float mYTop;
	float mXBottom;
	/**
	 * mXPoint is the far edge of the background along the bar axis; mYPoint is its vertical centre
	 * and is set only in vertical orientation.
	 */
	float mXPoint;
	float mYPoint;

	protected boolean check = false;
	public Pattern mCodeValidator;
	SfBarcode mBarCode;
	float mBarcodeX;
	float mBarcodeY;
	RectF rectF;

	/**
	 * Returns the string whose characters are drawn; it can also change Text so the caption shows
	 * the check digit.
	 */
	protected String getTextToEncode() throws BarcodeException {
		mTextElement = getText();

		// Non-UPC text must match mValidatorExpression completely; UPC text skips the regex and is
		// checked only for digits and length.
		if (mValidate(Text)
				|| mBarCode.Symbology == BarcodeSymbolType.UpcBarcode) {

			if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode) {
				if (isNumeric(Text)) {

					if (isNumeric(Text)) {
						// For UPC, an all-digit value of 11 or 12 characters passes; for example,
						// "12345" throws.
						if (Text.length() == 11 || Text.length() == 12) {
						} else {
							throw new BarcodeException(
									"Barcode Text Length that are not accepted by this barcode specification.");
						}
					}
				} else {
					throw new BarcodeException(
							"Barcode text contains characters that are not accepted by this barcode specification.");
				}
			}

		} else {
			throw new BarcodeException(
					"Barcode text contains characters that are not accepted by this barcode specification.");
		}
		// getExtendedText runs first so that a non-empty ExtendedText takes priority over Text;
		// either value is trimmed.
		getExtendedText();
		String textToEncode = ExtendedText.equals("") ? Text.trim()
				: ExtendedText.trim();

		Character checkDigit[];
		// isCheckDigitAdded ensures the check digit is appended at most once per draw; onDraw
		// clears it and puts the caller's text back when it ends.
		if (!isCheckDigitAdded
				&& (mEnableCheckDigit || mBarCode.Symbology == BarcodeSymbolType.UpcBarcode)) {
			// A null or empty array means there is no check digit, so the text is returned without
			// setting isCheckDigitAdded.
			checkDigit = CalculateCheckDigit();

			if (checkDigit == null || checkDigit.length == 0) {
				return textToEncode;
			}
			// For non-UPC, digits are appended only if the array's last element is not '\0'. For
			// UPC, the encoded text is replaced by the returned characters alone.
			if (mBarCode.Symbology != BarcodeSymbolType.UpcBarcode) {
				if (mEnableCheckDigit)
					if (checkDigit[checkDigit.length - 1] != '\0') {
						if (!isCheckDigitAdded) {
							for (Character c : checkDigit) {
								textToEncode += c;
							}
						}
					}
			} else {
				textToEncode = "";
				for (char c : checkDigit) {
					textToEncode += Character.toString(c);
				}
			}

			// When the digit is to be shown, the encoded text is rebuilt from the untrimmed Text
			// or ExtendedText, with the digits appended.
			if (showCheckDigit) {

				if (checkDigit[checkDigit.length - 1] != '\0') {

					if (!isCheckDigitAdded) {
						if (textToEncode.length() - 1 != checkDigit[checkDigit.length - 1]) {
							for (Character c : checkDigit) {
								textToEncode += c;
							}
						}
						isCheckDigitAdded = true;
						if (ExtendedText.equals("")) {
							textToEncode = Text;
							for (Character c : checkDigit) {
								textToEncode += c;
							}

						} else {
							textToEncode = ExtendedText;
							for (Character c : checkDigit) {
								textToEncode += c;
							}

						}
					}
				}

			}
			// Appending to Text makes the caption include the digits; onDraw later resets Text
			// from mTextElement.
			if (showCheckDigit && mBarCode.Symbology != BarcodeSymbolType.UpcBarcode) {
				for (Character c : checkDigit){
				Text += c;
			}
			} else if (showCheckDigit) {
				textToEncode = "";
				for (char c : checkDigit){
				textToEncode += Character.toString(c);
			}
			}
			isCheckDigitAdded = true;
		}

		return textToEncode;
	}

	protected boolean isCheckDigitAdded;

	/**
	 * Returns null here, which getTextToEncode treats as no check digit and leaves the text
	 * unchanged.
	 */
	protected Character[] CalculateCheckDigit() throws BarcodeException {
		return null;

	}

	@Override
	protected boolean mValidate(String text) {
		// The pattern is recompiled on every call, so a change to mValidatorExpression takes
		// effect on the next validation; matches() requires the whole text to match.
		mCodeValidator = Pattern
				.compile(mValidatorExpression);
		return mCodeValidator.matcher(text).matches();
	}

	/**
	 * Does nothing here, so ExtendedText keeps whatever it already held when getTextToEncode reads
	 * it.
	 */
	protected void getExtendedText() {

	}

	public float onDraw(Canvas mCanvas) throws BarcodeException {
		// The gap between characters is one narrow bar, whatever NarrowBarWidth was set to.
		intercharacterGap = NarrowBarWidth;
		String str = getTextToEncode();
		// An empty encoded string is rejected before any drawing, so no background is painted for
		// it.
		if (str == null || str.length() == 0) {
			throw new BarcodeException(
					"Barcode text contains characters that are not accepted by this barcode specification.");
		}

		// Wrapping happens only when both symbols are set; with either one at '\0', the string is
		// drawn as it is.
		if (encodeStartStopSymbols && startSymbol != '\0'
				&& stopSymbol != '\0') {
			str = startSymbol + str + stopSymbol;
		}
		// For UPC, the caption is taken from the full wrapped string, and drawBarcodeText then
		// picks characters out of it by position.
		if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode) {
			Text = str;
		}
		// The two branches are mirror images: vertical lays elements out along y with BarHeight as
		// their x extent, and horizontal lays them out along x.
		if (mBarCode.Orientation == BarcodeOrientation.Vertical) {

			// Measuring pass: it advances yBarcode through every element to find the total length,
			// without drawing anything.
			float yBarcode = 0, xBarWidth = 0;
			BarcodeSymbolTable symbol = null;
			char[] chars = str.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				char item = chars[i];
				// Symbols are found by a linear scan of the table's values; a character with no
				// entry is skipped and adds no length.
				Enumeration symbolEnumeration = this.barcodeSymbols
						.elements();
				while (symbolEnumeration.hasMoreElements()) {
					symbol = (BarcodeSymbolTable) symbolEnumeration
							.nextElement();
					if (symbol.Symbol != item)
						continue;
					{
						// drawing alternate bars
						byte[] bar = symbol.Bars;

						// Each element spans bar[k] * NarrowBarWidth. With NarrowBarWidth 2 and
						// pattern {1,2,1}, the ends are 2, 6 and 8: elements 0 and 2 are bars and
						// element 1 is a space.
						for (int k = 0; k < bar.length; k++) {
							barWidth = yBarcode + bar[k]
									* NarrowBarWidth;
							rectF = new RectF(xBarWidth, yBarcode, yBarcode
									+ BarHeight, barWidth);
							// For UPC characters at indices 2 to 7, the roles swap: odd-indexed
							// elements are the dark ones.
							if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
									&& i > 1 && i <= 7) {
								if (k % 2 != 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									yBarcode += rectF.height();

									Width = barWidth;

								} else {
									yBarcode += rectF.height();
								}
							} else {
								if (k % 2 == 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									yBarcode += rectF.height();
									Width = barWidth;
								} else {
									yBarcode += rectF.height();
									if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
											&& bar.length % 2 == 0 && i == 1) {
										if (k == bar.length - 1) {
											yBarcode -= rectF.height();
										}
									}

								}
							}

						}
						// The gap is added after odd-length patterns, and for UPC also after index
						// 7; the gap after the last character never reaches barWidth.
						if (bar.length % 2 != 0
								|| (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
										&& bar.length % 2 == 0 && i == 7)) {
							yBarcode += intercharacterGap;
						}
						break;
					}

				}

			}

			// Subtracting half the measured length centres the code on mTopMargin along y; the x
			// offset centres on mLeftMargin using BarHeight.
			float xMargin = (float) (mBarCode.mLeftMargin - BarHeight / 2);

			float yMargin = (float) (mBarCode.mTopMargin - barWidth / 2);

			// The light background is painted first so the dark bars drawn next sit on top of it.
			Paint rect = new Paint();
			rect.setColor(mBarCode.LightBarBrush);
			mXTop = xMargin;
			mYTop = yMargin;
			mCanvas.drawRect(xMargin, yMargin, xMargin + BarHeight, yMargin
					+ barWidth, rect);

			// barWidth still holds the measured length here, so this gives the bottom edge;
			// mYPoint is the vertical centre used for a centred caption.
			mXPoint = yMargin + barWidth;

			mYPoint = (yMargin + barWidth / 2);

			// Resets to the background's corner so the draw pass retraces the measuring pass from
			// the same origin.
			xMargin = (float) (mBarCode.mLeftMargin - BarHeight / 2);

			yMargin = (float) (mBarCode.mTopMargin - barWidth / 2);

			chars = str.toCharArray();
			for (int i = 0; i < chars.length; i++) {

				char item = chars[i];

				Paint barBrush;

				barBrush = new Paint();

				barBrush.setAntiAlias(true);

				Enumeration symbolEnumeration = this.barcodeSymbols
						.elements();
				// One dark brush per character; only elements selected by the same parity rules as
				// the measuring pass are painted.
				barBrush.setColor(mBarCode.DarkBarBrush);
				while (symbolEnumeration.hasMoreElements()) {
					symbol = (BarcodeSymbolTable) symbolEnumeration
							.nextElement();
					if (symbol.Symbol != item)
						continue;
					{
						byte[] bar = symbol.Bars;

						for (int k = 0; k < bar.length; k++) {
							barWidth = yMargin + bar[k]
									* NarrowBarWidth;
							rectF = new RectF(xMargin, yMargin, xMargin
									+ BarHeight, barWidth);
							if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
									&& i > 1 && i <= 7) {
								if (k % 2 != 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									mCanvas.drawPath(path, barBrush);
									yMargin += rectF.height();

									Width = barWidth;

								} else {
									yMargin += rectF.height();
								}
							} else {
								if (k % 2 == 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									mCanvas.drawPath(path, barBrush);
									yMargin += rectF.height();
									Width = barWidth;
								} else {
									yMargin += rectF.height();
									if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
											&& bar.length % 2 == 0 && i == 1) {
										if (k == bar.length - 1) {
											yMargin -= rectF.height();
										}
									}

								}
							}

						}
						if (bar.length % 2 != 0
								|| (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
										&& bar.length % 2 == 0 && i == 7)) {
							yMargin += intercharacterGap;
						}
						break;
					}

				}

			}

			// Width is the far edge of the last painted element, which drawBarcodeText uses as
			// mXBottom.
			mXBottom = Width;

			// In vertical mode the caption is offset from mXTop by BarHeight, the bars' horizontal
			// thickness.
			drawBarcodeText(BarHeight, barWidth, mCanvas);

			// After the draw pass, barWidth is the absolute end coordinate, so subtracting the
			// start gives the length again.
			barcodeWidth = barWidth - mYTop;
			// Restores the caller's text and clears the flag so the next draw recomputes the check
			// digit.
			Text = mTextElement;
			isCheckDigitAdded = false;

			return barcodeWidth;

		} else {
			// Horizontal measuring pass: it advances xBarcode without drawing, and leaves the
			// total length in barWidth.
			float xBarcode = 0, yBarHeight = 0;
			BarcodeSymbolTable symbol = null;
			char[] chars = str.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				char item = chars[i];
				Enumeration symbolEnumeration = this.barcodeSymbols
						.elements();
				while (symbolEnumeration.hasMoreElements()) {
					symbol = (BarcodeSymbolTable) symbolEnumeration
							.nextElement();
					if (symbol.Symbol != item)
						continue;
					{
						byte[] bar = symbol.Bars;

						for (int k = 0; k < bar.length; k++) {

							barWidth = xBarcode + bar[k]
									* NarrowBarWidth;

							rectF = new RectF(xBarcode, yBarHeight, barWidth,
									BarHeight);

							if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
									&& i > 1 && i <= 7) {
								if (k % 2 != 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									xBarcode += rectF.width();
									Width = barWidth;

								} else {
									xBarcode += rectF.width();
								}
							} else {
								if (k % 2 == 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									xBarcode += rectF.width();
									Width = barWidth;
								} else {
									xBarcode += rectF.width();
									if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
											&& bar.length % 2 == 0 && i == 1) {
										if (k == bar.length - 1) {
											xBarcode -= rectF.width();
										}
									}

								}
							}

						}
						if (bar.length % 2 != 0
								|| (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
										&& bar.length % 2 == 0 && i == 7)) {
							xBarcode += intercharacterGap;
						}
						break;
					}

				}
			}

			// Centres the code on mLeftMargin horizontally and on mTopMargin vertically.
			float xMargin = (float) (mBarCode.mLeftMargin - barWidth / 2);

			float yMargin = (float) (mBarCode.mTopMargin - BarHeight / 2);

			Paint rect = new Paint();
			rect.setAntiAlias(true);
			rect.setColor(mBarCode.LightBarBrush);
			mXTop = xMargin;
			mYTop = yMargin;
			mCanvas.drawRect(xMargin, yMargin, xMargin + barWidth, yMargin
					+ BarHeight, rect);

			// Right edge of the background, used to right-align a caption above the bars.
			mXPoint = xMargin + barWidth;

			xMargin = (float) (mBarCode.mLeftMargin - barWidth / 2);

			yMargin = (float) (mBarCode.mTopMargin - BarHeight / 2);

			chars = str.toCharArray();
			for (int i = 0; i < chars.length; i++) {

				char item = chars[i];

				Paint barBrush;

				barBrush = new Paint();

				barBrush.setAntiAlias(true);

				Enumeration symbolEnumeration = this.barcodeSymbols
						.elements();
				barBrush.setColor(mBarCode.DarkBarBrush);
				while (symbolEnumeration.hasMoreElements()) {
					symbol = (BarcodeSymbolTable) symbolEnumeration
							.nextElement();
					if (symbol.Symbol != item)
						continue;
					{
						byte[] bar = symbol.Bars;

						for (int k = 0; k < bar.length; k++) {

							barWidth = xMargin + bar[k]
									* NarrowBarWidth;

							rectF = new RectF(xMargin, yMargin, barWidth,
									yMargin + BarHeight);

							if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
									&& i > 1 && i <= 7) {
								if (k % 2 != 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									mCanvas.drawPath(path, barBrush);
									xMargin += rectF.width();
									Width = barWidth;

								} else {
									xMargin += rectF.width();
								}
							} else {
								if (k % 2 == 0) {
									Path path = new Path();
									path.addRect(rectF, Path.Direction.CW);
									mCanvas.drawPath(path, barBrush);
									xMargin += rectF.width();
									Width = barWidth;
								} else {
									xMargin += rectF.width();
									if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
											&& bar.length % 2 == 0 && i == 1) {
										if (k == bar.length - 1) {
											xMargin -= rectF.width();
										}
									}

								}
							}

						}
						if (bar.length % 2 != 0
								|| (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode
										&& bar.length % 2 == 0 && i == 7)) {
							xMargin += intercharacterGap;
						}
						break;
					}

				}

			}

			mXBottom = Width;

			// Passes the bottom edge of the bars, so a bottom caption's baseline is measured from
			// there.
			drawBarcodeText((yMargin + BarHeight), barWidth, mCanvas);

			// For example, with mLeftMargin 100 and a measured length 80, mXTop is 60, the final
			// barWidth is 140, and the result is 80.
			barcodeWidth = barWidth - mXTop;
			Text = mTextElement;
			isCheckDigitAdded = false;

			return barcodeWidth;
		}
	}

	/**
	 * Only a string of digits counts as numeric.
	 */
	private static boolean isNumeric(String str) {
		return str.matches("[0-9]+");
	}

	/**
	 * Placement reads TextLocation, TextPosition and TextGapHeight from mBarCode, not from this
	 * object's own fields, and relies on coordinates left by the preceding onDraw.
	 */
	void drawBarcodeText(float barcodeheight, float barwidth,
			Canvas barCodeCanvas) {
		float centerTextPoint, rightTextPoint;
		if (mBarCode.Orientation == BarcodeOrientation.Vertical) {
			String text = Text;

			Paint textPaint;

			textPaint = new Paint();

			textPaint.setAntiAlias(true);

			textPaint.setColor(mBarCode.getTextColor());

			textPaint.setTypeface(mBarCode.TextFont);

			textPaint.setTextSize((float) mBarCode.getTextSize());

			float textHeight = textPaint.getTextSize();

			char[] chars = text.toCharArray();
			// For UPC, only characters at indices 2 to 7 and 9 to 14 are kept; a 16-character
			// string yields a 12-character caption.
			if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode) {
				text = "";
				for (int j = 0; j < chars.length; j++) {
					if ((j > 1 && j <= 7) || (j > 8 && j <= 14)) {
						text += chars[j];
					}
				}
			}

			float widthText = textPaint.measureText(text);

			// Centres the text's length on mYPoint, the background's vertical midpoint.
			centerTextPoint = (mYPoint - widthText / 2);

			rightTextPoint = (mXPoint - widthText);

			if (mBarCode.ShowText) {
				if (mBarCode.TextLocation == BarcodeTextLocation.Top) {
					switch (mBarCode.TextPosition) {

					case Left:
						// The canvas is rotated 90 degrees about the text origin so the text runs
						// down the length of the bars. Top places it past the bars' thickness;
						// bottom places it one text height before mXTop.
						barCodeCanvas.rotate(90, mXTop + barcodeheight
								+ mBarCode.TextGapHeight, mYTop);
						barCodeCanvas.drawText(text, mXTop + barcodeheight
								+ mBarCode.TextGapHeight, mYTop, textPaint);
						break;
					case Center:
						barCodeCanvas.rotate(90, mXTop + barcodeheight
								+ mBarCode.TextGapHeight, centerTextPoint);
						barCodeCanvas.drawText(text, mXTop + barcodeheight
								+ mBarCode.TextGapHeight, centerTextPoint, textPaint);
						break;
					case Right:
						barCodeCanvas.rotate(90, mXTop + barcodeheight
								+ mBarCode.TextGapHeight, rightTextPoint);
						barCodeCanvas.drawText(text, mXTop + barcodeheight
								+ mBarCode.TextGapHeight, rightTextPoint, textPaint);
						break;
					}
				} else {
					switch (mBarCode.TextPosition) {

					case Left:
						barCodeCanvas.rotate(90, mXTop - textHeight
								- mBarCode.TextGapHeight, mYTop);
						barCodeCanvas.drawText(text, mXTop - textHeight
								- mBarCode.TextGapHeight, mYTop, textPaint);
						break;
					case Center:
						barCodeCanvas.rotate(90, mXTop - textHeight
								- mBarCode.TextGapHeight, centerTextPoint);
						barCodeCanvas.drawText(text, mXTop - textHeight
								- mBarCode.TextGapHeight, centerTextPoint, textPaint);
						break;
					case Right:
						barCodeCanvas.rotate(90, mXTop - textHeight
								- mBarCode.TextGapHeight, rightTextPoint);
						barCodeCanvas.drawText(text, mXTop - textHeight
								- mBarCode.TextGapHeight, rightTextPoint, textPaint);
						break;
					}
				}
			}
		} else {

			String text = Text;

			char[] chars = text.toCharArray();
			if (mBarCode.Symbology == BarcodeSymbolType.UpcBarcode) {
				text = "";
				for (int j = 0; j < chars.length; j++) {
					if ((j > 1 && j <= 7) || (j > 8 && j <= 14)) {
						text += chars[j];
					}
				}
			}

			Paint textPaint;

			textPaint = new Paint();

			textPaint.setAntiAlias(true);

			textPaint.setColor(mBarCode.getTextColor());

			textPaint.setTypeface(mBarCode.TextFont);

			textPaint.setTextSize((float) mBarCode.getTextSize());

			float textHeight = textPaint.getTextSize();

			float widthText = textPaint.measureText(text);

			// Centred on mLeftMargin, the same point the bars are centred on, whatever the text
			// width.
			centerTextPoint = (float) (mBarCode.mLeftMargin - widthText / 2);

			rightTextPoint = mXPoint - widthText;

			if (mBarCode.ShowText) {
				if (mBarCode.TextLocation == BarcodeTextLocation.Top) {
					switch (mBarCode.TextPosition) {

					case Left:

						// For a top caption, the baseline sits TextGapHeight above the
						// background's top edge.
						barCodeCanvas.drawText(text, mXTop, mYTop
								- mBarCode.TextGapHeight, textPaint);
						break;
					case Center:
						barCodeCanvas.drawText(text, centerTextPoint, mYTop
								- mBarCode.TextGapHeight, textPaint);
						break;
					case Right:
						barCodeCanvas.drawText(text, rightTextPoint, mYTop
								- mBarCode.TextGapHeight, textPaint);
						break;
					}
				} else {
					switch (mBarCode.TextPosition) {

					case Left:

						// The baseline is the bars' bottom edge plus the text size and the gap, so
						// the glyphs clear the bars by about the gap.
						barCodeCanvas.drawText(text, mXTop, barcodeheight
								+ textHeight + mBarCode.TextGapHeight, textPaint);
						break;
					case Center:
						barCodeCanvas.drawText(text, centerTextPoint, barcodeheight
								+ textHeight + mBarCode.TextGapHeight, textPaint);
						break;
					case Right:
						// A bottom right-aligned caption ends at the last painted bar, whereas a
						// top right-aligned one ends at mXPoint.
						barCodeCanvas.drawText(text, mXBottom - widthText,
								barcodeheight + textHeight
										+ mBarCode.TextGapHeight, textPaint);
						break;
					}
				}
			}
		}
	}

}
