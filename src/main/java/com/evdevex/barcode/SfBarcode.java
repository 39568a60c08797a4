/*
 * An Android View that paints a barcode of the chosen symbology onto its own canvas. Each public
 * setter stores its value and calls refreshBarcode, which asks the framework for a new layout and
 * a redraw. The framework then reports the view's size through onSizeChanged and calls onDraw,
 * which keeps the canvas and runs drawBarcode. On every draw, drawBarcode builds a new encoder for
 * the current Symbology, copies in the text, colors, quiet zone and symbology settings, and lets
 * that encoder paint. Encoding errors are caught, so bad input leaves the view blank.
 */
package com.evdevex.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.barcode.enums.BarcodeOrientation;
import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.BarcodeTextPosition;

public class SfBarcode extends View
{

	/**
	 * Initializes a new instance of the SfBarcode class.
	 */
	public SfBarcode(Context context) {
		// This delegates to the two-argument constructor, which already sets QuietZone, DENSITY
		// and TextSize. The next two lines assign the first two again with the same values.
		this(context, null);
		QuietZone = new BarcodeQuietZones();
		DENSITY = getContext().getResources().getDisplayMetrics().density;
	
	}

	/**
	 * Initializes a new instance of the SfBarcode class.
	 */
	public SfBarcode(Context context, AttributeSet attrs) {
		super(context, attrs);
		QuietZone = new BarcodeQuietZones();
		DENSITY = getContext().getResources().getDisplayMetrics().density;
		// This replaces the value from the field initializer with the real scaled size: 15 at
		// density 2.0 gives 30 pixels.
		TextSize = 15 * DENSITY;
		
	}

	/**
	 * This is static, so every instance shares it and each constructor overwrites it. It stays -1
	 * until the first constructor runs. Because field initializers run before the constructor
	 * body, TextSize on the first instance briefly holds 15 * -1 = -15 until the constructor
	 * corrects it.
	 */
	static float DENSITY = -1;
	float density;
	private BarcodeTextLocation mTextLocation = BarcodeTextLocation.Bottom;
	private double MARGIN_FACTOR = .03;
	private int mFontSize = 12;

	private int mFontWeight;
	/**
	 * This holds the view size from onSizeChanged and is 0 until the first size change.
	 * drawBarcode uses half of each value as the 1D barcode's centre point and passes the full
	 * values to the 2D encoders.
	 */
	double mAvailableHeight;
	double mAvailableWidth;
	double mBarcodeHeight = 0;
	double mBarcodeWidth = 0;
	
	/**
	 * Halves of the view size use integer division, so a width of 301 gives 150.
	 */
	double mLeftMargin;
	double mTopMargin;
	/**
	 * After any listed symbology case in drawBarcode, exactly one of these three encoder fields is
	 * non-null. That field is the one drawn.
	 */
	UnidimensionalBarcode mBarcode1D = null;
	DataMatrixBarcode mDataMatrixBarcode = null;
	QRBarcode mQrBarcode = null;

	/**
	 * This holds the 1D settings cast from SymbologySettings. Its null check in drawBarcode lets a
	 * missing settings object leave the encoder's own bar values unchanged.
	 */
	Barcode1DSettings typeSetting = null;

	String Text;

	BarcodeQuietZones QuietZone;

	BarcodeQuietZones getQuietZone() {
		return QuietZone;
	}

	void setQuietZone(BarcodeQuietZones quietZone) {
		QuietZone = quietZone;
	}

	double TextSize = 15 * DENSITY;

	public double getTextSize() {
		return TextSize;
	}


	Typeface TextFont = Typeface.create("Helvetica", Typeface.NORMAL);

	public Typeface getTextFont() {
		return TextFont;
	}

	int TextColor = Color.BLACK;

	public int getTextColor() {
		return TextColor;
	}


	int LightBarBrush = Color.WHITE;

	public int getLightBarBrush() {
		return LightBarBrush;
	}


	int DarkBarBrush = Color.BLACK;
	
	
	Settings SymbologySettings;

	public int getDarkBarBrush() {
		return DarkBarBrush;
	}


	public Settings getSymbologySettings() {
		return SymbologySettings;
	}


	/**
	 * This holds the canvas last passed to onDraw. drawBarcode paints on whatever canvas is stored
	 * here, so it must only run inside the draw pass.
	 */
	Canvas mBarcodeElement ;
	private Canvas getBarcodeElement() {
		return mBarcodeElement;
	}

	private void setBarcodeElement(Canvas barcodeElement) {
		mBarcodeElement = barcodeElement;
		refreshBarcode();
	}

	BarcodeSymbolType Symbology = BarcodeSymbolType.Code39;


	public BarcodeSymbolType getSymbology() {
		return Symbology;
	}


	BarcodeTextLocation TextLocation = BarcodeTextLocation.Bottom;
	String mExtendedText;

	public BarcodeTextLocation getTextLocation() {
		return TextLocation;
	}


	String getExtendedText() {
		return mExtendedText;
	}

	void setExtendedText(String extendedText) {
		mExtendedText = extendedText;
	}

	float TextGapHeight = 5f;

	public float getTextGapHeight() {
		return TextGapHeight;
	}

	boolean ShowText = true;

	public boolean isShowText() {
		return ShowText;
	}


	BarcodeTextPosition TextPosition = BarcodeTextPosition.Center;

	public BarcodeTextPosition getTextPosition() {
		return TextPosition;
	}

	BarcodeOrientation Orientation = BarcodeOrientation.Horizontal;

	public BarcodeOrientation getOrientation() {
		return Orientation;
	}


	/**
	 * Gets or sets the text for barcode.
	 */
	public String getText() {
		return Text;
	}

	public void setText(String text) {
		Text = text;
		refreshBarcode();
	}


	public void setTextFont(Typeface labelTextStyle) {
		TextFont = labelTextStyle;

		refreshBarcode();
	}


	/**
	 * Gets or sets the text color for barcode.
	 */
	public void setTextColor(int fontColor) {
		TextColor = fontColor;
		refreshBarcode();
	}

	/**
	 * Gets or sets the light bar color for barcode.
	 */
	public void setLightBarBrush(int lightBarBrush) {
		LightBarBrush =lightBarBrush;
		refreshBarcode();
	}

	/**
	 * Gets or sets the dark bar color for barcode.
	 */
	public void setDarkBarBrush(int darkBarBrush) {
		DarkBarBrush = darkBarBrush;
		refreshBarcode();
	}

	/**
	 * Gets or sets the symbology settings for barcode.
	 */
	public void setSymbologySettings(Settings symbologySettings) {
		SymbologySettings = symbologySettings;
		// Only 1D and 2D settings get a reference back to this view. Any other Settings subtype is
		// stored without one.
		if (symbologySettings instanceof Barcode1DSettings)
			((Barcode1DSettings) symbologySettings).sfBarcode = this;
		else if (symbologySettings instanceof Barcode2DSettings)
			((Barcode2DSettings) symbologySettings).sfBarcode = this;
		refreshBarcode();
	}

	/**
	 * Gets or sets the BarcodeSymbolType for barcode.
	 */
	public void setSymbology(BarcodeSymbolType symbology) {
		Symbology = symbology;
		refreshBarcode();
	}

	/**
	 * Gets or sets the FontSize for barcode.
	 */
	public void setTextSize(double fontSize) {
		// The size is stored in pixels using the shared DENSITY. For example, 10 at density 3.0 is
		// stored as 30, so getTextSize returns the scaled value, not the argument.
		TextSize = fontSize * DENSITY;
		refreshBarcode();
	}

	/**
	 * Gets or sets the text location for barcode.
	 */
	public void setTextLocation(BarcodeTextLocation textLocation) {
		TextLocation = textLocation;
		refreshBarcode();
	}

	/**
	 * Gets or sets the gap between the bars and the text.
	 */
	public void setTextGapHeight(float textGapHeight) {
		TextGapHeight = textGapHeight;
		refreshBarcode();
	}

	/**
	 * Gets or sets whether the text is displayed.
	 */
	public void setShowText(boolean displayText) {
		ShowText = displayText;
		refreshBarcode();
	}

	/**
	 * Gets or sets the text position for barcode.
	 */
	public void setTextPosition(BarcodeTextPosition textPosition) {
		TextPosition = textPosition;
		refreshBarcode();
	}

	/**
	 * Gets or sets the orientation of the barcode.
	 */
	public void setOrientation(BarcodeOrientation orientation) {
		Orientation = orientation;
		refreshBarcode();
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The canvas must be stored before drawBarcode, which reads it from the field rather than
		// taking it as a parameter.
		mBarcodeElement = canvas;
		drawBarcode();

	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mAvailableHeight = h;
		mAvailableWidth = w;
		// These are computed here but not read anywhere in this class; drawBarcode derives its
		// centre point from the available sizes instead.
		mLeftMargin = w / 2;
		mTopMargin = h / 2;

	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	/**
	 * Draws the Barcode on the current canvas.
	 */
	protected void drawBarcode() {
		// Null text draws nothing. The encoders are also not rebuilt, so the previous fields are
		// kept.
		if (Text != null) {
			
			// Each case casts this object straight to the settings class for its symbology. The
			// object must therefore be of the matching class or null; a null passes the cast, and
			// the later null checks skip it.
			IBarcodeSetting setting = SymbologySettings;
			
			switch (Symbology) {
			case Code39:
				mBarcode1D = new Code39Barcode();
				typeSetting = (Code39Settings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Code39Extended:
				mBarcode1D = new Code39ExtendedBarcode();
				typeSetting = (Code39ExtendedSettings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Code11:
				mBarcode1D = new Code11Barcode();
				typeSetting = (Code11Settings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Codabar:
				mBarcode1D = new CodabarBarcode();
				typeSetting = (CodabarSettings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Code32:

				mBarcode1D = new Code32Barcode();
				typeSetting = (Code32Settings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;

			case Code93:
				mBarcode1D = new Code93Barcode();
				typeSetting = (Code93Settings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Code93Extended:
				mBarcode1D = new Code93ExtendedBarcode();
				typeSetting = (Code93ExtendedSettings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Code128A:
				mBarcode1D = new Code128ABarcode();
				typeSetting = (Code128ASettings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Code128B:
				mBarcode1D = new Code128BBarcode();
				typeSetting = (Code128BSettings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			case Code128C:
				mBarcode1D = new Code128CBarcode();
				typeSetting = (Code128CSettings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
			// The 2D cases leave typeSetting untouched because their settings are cast again in
			// their own drawing branch.
			case DataMatrix:
				mDataMatrixBarcode = new DataMatrixBarcode();
				mBarcode1D = null;
				mQrBarcode = null;
				break;
			case QRBarcode:
				mQrBarcode = new QRBarcode();
				mBarcode1D = null;
				mDataMatrixBarcode = null;
				break;
			case UpcBarcode:
				mBarcode1D = new UpcBarcode();
				typeSetting = (UpcBarcodeSettings) setting;
				mDataMatrixBarcode = null;
				mQrBarcode = null;
				break;
				// An unlisted symbology keeps the encoders from the previous draw, and those are
				// drawn again with the current text.
				default:
					break;
			}

			if (mBarcode1D != null) {

				// The 1D encoder gets the view centre as a float. For example, a width of 301
				// gives 150.5 here, while mLeftMargin holds 150.
				mBarcode1D.mBarcodeX = (float) (mAvailableWidth / 2);
				mBarcode1D.mBarcodeY = (float) (mAvailableHeight / 2);

				mBarcode1D.Text = this.getText();

				// Colors are applied only if the encoder has already created its paint objects;
				// otherwise the bar colors set on this view are not applied.
				if(mBarcode1D.backColor!=null){
					mBarcode1D.backColor.setColor(this.getLightBarBrush());
				}
				if(mBarcode1D.barColor!=null){
					mBarcode1D.barColor.setColor(this.getDarkBarBrush());
				}

				mBarcode1D.displayText = this.isShowText();

				// A custom quiet zone replaces the encoder's value only when its All value is
				// positive. At zero the encoder keeps the QuietZone it was built with.
				if (QuietZone.All > 0) {
					mBarcode1D.QuietZone = QuietZone;
				}
				if (typeSetting != null) {
					mBarcode1D.BarHeight = (float) typeSetting.BarHeight;
					mBarcode1D.NarrowBarWidth = (float) typeSetting.NarrowBarWidth;
					mBarcode1D.mEnableCheckDigit = typeSetting.EnableCheckDigit;
					mBarcode1D.encodeStartStopSymbols = typeSetting.EncodeStartStopSymbols;
					mBarcode1D.showCheckDigit = typeSetting.ShowCheckDigit;
				}

				try {
					// The encoder gets a reference to this view before drawing.
					mBarcode1D.mBarCode = this;
					mBarcode1D.onDraw(mBarcodeElement);
				} catch (BarcodeException e) {
					// Drawing errors are ignored; nothing is drawn for invalid input.
				}

			} else if (mDataMatrixBarcode != null) {
				mDataMatrixBarcode.Text = this.getText();
				if (QuietZone.All > 0) {
					mDataMatrixBarcode.QuietZone = QuietZone;
				}
				// Unlike the 1D path, the 2D encoders get the full available width and height
				// instead of a centre point.
				mDataMatrixBarcode.mAvailableHeightY = mAvailableHeight;
				mDataMatrixBarcode.mAvailableWidthX = mAvailableWidth;
				DataMatrixSettings dmSetting = (DataMatrixSettings) setting;
				if (dmSetting != null) {
					mDataMatrixBarcode.XDimension = (float) dmSetting.XDimension;
					mDataMatrixBarcode.mDataMatrixEncoding = dmSetting.Encoding;
					mDataMatrixBarcode.mSize = dmSetting.Size;
				}
				mDataMatrixBarcode.m2DBarCode = this;
				try {
					mDataMatrixBarcode.Draw(mBarcodeElement);
				} catch (BarcodeException e) {
					// Data too long for the chosen size; nothing is drawn.
				}
			} else if (mQrBarcode != null) {
				mQrBarcode.Text = this.getText();
				if (QuietZone.All > 0) {
					mQrBarcode.QuietZone = QuietZone;
				}
				mQrBarcode.mAvailableHeightY = mAvailableHeight;
				mQrBarcode.mAvailableWidthX = mAvailableWidth;
				QRBarcodeSettings qrSetting = (QRBarcodeSettings) setting;
				if (qrSetting != null) {
					mQrBarcode.XDimension = (float) qrSetting.XDimension;
					// The QR version, error correction level and input mode are copied only when
					// QR settings are present; without them the encoder keeps its own values.
					mQrBarcode.setQRVersion(qrSetting.Version);
					mQrBarcode.errorCorrectionLevel = qrSetting.errorCorrectionLevel;
					mQrBarcode.InputMode = qrSetting.InputMode;
				}
				mQrBarcode.m2DBarCode = this;
				try {
					mQrBarcode.Draw(mBarcodeElement);
				} catch (BarcodeException e) {
					// Text longer than the fixed version holds draws nothing.
				}
			}
		}
	}

	void refreshBarcode() {
		// requestLayout lets the framework re-measure and, if the size changed, call
		// onSizeChanged; invalidate schedules onDraw. Together they cause drawBarcode to run again
		// with the new value.
		requestLayout();
		invalidate();
	}
}
