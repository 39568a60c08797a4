package com.evdevex.barcode;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * The class to initialize the BarcodeBase
 */
public class BarcodeBase {

	float NarrowBarWidth;

	float BarHeight;

	String Text;

	Paint BarColor;

	Paint BackColor;

	Paint TextColor;

	float Width;

	Point Location;

	BarcodeQuietZones QuietZone;

	float density;

	String ExtendedText;

	public BarcodeBase() {
		Initialize();
	}

	public BarcodeBase(String text) {
		this();
		this.Text = text;
	}

	/**
	 * Get the color of the SfBarcode back color.
	 */
	Paint getBackColor() {
		return BackColor;
	}

	/**
	 * Set the color of the SfBarcode back color
	 */
	void setBackColor(Paint backColor) {
		BackColor = backColor;
	}

	/**
	 * Get the color of the SfBarcode bars
	 */
	Paint getBarColor() {
		return BarColor;
	}

	/**
	 * Set the color of the SfBarcode bars
	 */
	void setBarColor(Paint barColor) {
		BarColor = barColor;
	}

	/**
	 * Get the width of the SfBarcode.
	 */
	float getWidth() {
		return this.Width;
	}

	/**
	 * Set the width of the SfBarcode
	 */
	void setWidth(float width) {
		this.Width = width;
	}

	/**
	 * This option allows setting the color of the SfBarcode text
	 */
	Paint getTextColor() {
		return this.TextColor;
	}

	/**
	 * Set the color of the SfBarcode text
	 */
	void setTextColor(Paint textColor) {
		this.TextColor = textColor;
	}

	/**
	 * This option allows setting the width of the narrow bars in points
	 */
	float getNarrowBarWidth() {
		return this.NarrowBarWidth;
	}

	void setNarrowBarWidth(float narrowBarWidth) {
		this.NarrowBarWidth = narrowBarWidth * density;
	}

	/**
	 * This option allows setting the text to be displayed in the Sfbarcode.
	 */
	String getText() {
		return this.Text;
	}

	void setText(String text) {
		this.Text = text;
	}

	/**
	 * This option allows setting the location of the Sfbarcode
	 */
	Point getLocation() {
		return this.Location;
	}

	void setLocation(Point location) {
		this.Location = location;
	}

	/**
	 * This option allows setting the Quiet Zone height of the four directions (Left, Right, Top, Bottom) in the SfBarcode
	 */
	BarcodeQuietZones getQuietZone() {
		return this.QuietZone;
	}

	void setQuietZone(BarcodeQuietZones quietZone) {
		this.QuietZone = quietZone;
	}

	/**
	 * This option allows setting the height of the bars in points for the SfBarcode
	 */
	float getBarHeight() {
		return this.BarHeight;
	}

	void setBarHeight(float barHeight) {
		this.BarHeight = barHeight * density;
	}

	String getmExtendedText() {
		return ExtendedText;
	}

	void setExtendedText(String extendedText) {
		this.ExtendedText = extendedText;
	}

	private void Initialize() {
		if (SfBarcode.DENSITY > 2.0f) {
			density = 2;
		} else {
			density = SfBarcode.DENSITY;
		}
		ExtendedText = "";
		Text = "";
		BarColor=new Paint(Color.BLACK);
		BackColor=new Paint(Color.WHITE);
		TextColor=new Paint(Color.BLACK);
		NarrowBarWidth = 2 * density;
		BarcodeQuietZones quietZone=new BarcodeQuietZones();
		quietZone.All=0;
		this.QuietZone =quietZone;
		BarHeight = 120 * density;
	}

	protected boolean mValidate(String data) {
		return true;
	}
}
