/*
 * Checks the view's drawing options by measuring pixels. box finds the extent of non-white pixels
 * in a band of rows, and the bar band (y 240 to 359) and the band below it separate the bars from
 * the label. Each option is changed, measured against the first drawing, then set back, so that
 * later checks compare against the same baseline.
 */
package com.evdevex.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;

import com.evdevex.barcode.enums.BarcodeOrientation;
import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.BarcodeTextLocation;
import com.evdevex.barcode.enums.BarcodeTextPosition;
import com.google.zxing.oned.Code39Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The view's own options: label, colours, orientation and the one-dimensional settings. Code 39
 * "ABC" in the 800x600 view has bars 120 pixels high, from y 240 to 360.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SfBarcodeTest {

	/** {left, top, right, bottom} of the pixels that are not white in rows y0 to y1 - 1, or null. */
	private static int[] box(Bitmap bitmap, int y0, int y1) {
		// Stays null until a non-white pixel is found. Rows are scanned top to bottom, so box[1]
		// keeps the first row hit and box[3] ends at the last one.
		int[] box = null;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < bitmap.getWidth(); x++)
				if (bitmap.getPixel(x, y) != Color.WHITE) {
					if (box == null)
						box = new int[]{x, y, x, y};
					box[0] = Math.min(box[0], x);
					box[2] = Math.max(box[2], x);
					box[3] = y;
				}
		return box;
	}

	private static int[] label(SfBarcode view) {
		// Rows from 361 to the bottom hold only the label while it sits below the bars.
		return box(Drawn.draw(view), 361, Drawn.HEIGHT);
	}

	@Test
	public void labelOptionsChangeWhereAndHowTheLabelIsDrawn() {
		SfBarcode view = Drawn.view(BarcodeSymbolType.Code39, "ABC");
		Bitmap bitmap = Drawn.draw(view);
		int[] bars = box(bitmap, 240, 360);
		int[] label = box(bitmap, 361, Drawn.HEIGHT);
		assertNull(box(bitmap, 0, 240));
		// A centred label has the midpoint of its ink at half the 800-pixel width, within 2
		// pixels.
		assertEquals(400, (label[0] + label[2]) / 2.0, 2);

		view.setTextPosition(BarcodeTextPosition.Left);
		assertEquals(bars[0], label(view)[0], 2);
		view.setTextPosition(BarcodeTextPosition.Right);
		assertEquals(bars[2], label(view)[2], 2);
		view.setTextPosition(BarcodeTextPosition.Center);

		view.setTextGapHeight(25);
		// The label's top moves down by exactly the change in gap, so this holds only if the first
		// drawing used the gap of 5 that is restored below.
		assertEquals(label[1] + 20, label(view)[1]);
		view.setTextGapHeight(5);

		view.setTextSize(30);
		assertTrue(label(view)[3] - label(view)[1] > 1.5 * (label[3] - label[1]));
		view.setTextSize(15);

		view.setTextFont(Typeface.MONOSPACE);
		assertTrue(label(view)[2] - label(view)[0] != label[2] - label[0]);
		view.setTextFont(Typeface.DEFAULT);

		view.setTextColor(Color.RED);
		bitmap = Drawn.draw(view);
		boolean red = false;
		// Antialiased edges blend with the white, so only some pixels are exactly red; one is
		// enough.
		for (int x = label[0]; x <= label[2]; x++)
			for (int y = label[1]; y <= label[3]; y++)
				red |= bitmap.getPixel(x, y) == Color.RED;
		assertTrue(red);

		view.setTextLocation(BarcodeTextLocation.Top);
		bitmap = Drawn.draw(view);
		assertNotNull(box(bitmap, 0, 240));
		assertNull(box(bitmap, 361, Drawn.HEIGHT));

		view.setShowText(false);
		bitmap = Drawn.draw(view);
		assertNull(box(bitmap, 0, 240));
		assertNull(box(bitmap, 361, Drawn.HEIGHT));
	}

	@Test
	public void barBrushesColourTheBarsAndTheBackground() {
		SfBarcode view = Drawn.view(BarcodeSymbolType.Code39, "ABC");
		view.setDarkBarBrush(Color.BLUE);
		view.setLightBarBrush(Color.YELLOW);
		Bitmap bitmap = Drawn.draw(view);
		int[] bars = box(bitmap, 240, 360);
		int blue = 0, yellow = 0;
		for (int x = bars[0]; x <= bars[2]; x++) {
			// Row 300 crosses the middle of the bars. Every pixel between the outer bars must be
			// exactly one brush colour, so the spaces take the light brush and no white or blended
			// pixel is left.
			int color = bitmap.getPixel(x, 300);
			blue += color == Color.BLUE ? 1 : 0;
			yellow += color == Color.YELLOW ? 1 : 0;
		}
		assertTrue(blue > 0 && yellow > 0);
		assertEquals(bars[2] - bars[0] + 1, blue + yellow);
	}

	@Test
	public void verticalOrientationTurnsTheBarsAndStillDecodes() throws Exception {
		SfBarcode view = Drawn.view(BarcodeSymbolType.Code39, "ABC");
		view.setOrientation(BarcodeOrientation.Vertical);
		view.setShowText(false);
		Bitmap bitmap = Drawn.draw(view, 600, 800);
		int[] box = box(bitmap, 0, 800);
		assertTrue(box[3] - box[1] > box[2] - box[0]);
		Matrix turn = new Matrix();
		// A quarter turn stands the bars upright, so the rows that Code39Reader scans cross them
		// again.
		turn.postRotate(90);
		assertEquals("ABC", Drawn.decode(new Code39Reader(),
				Bitmap.createBitmap(bitmap, 0, 0, 600, 800, turn, false)));
	}

	@Test
	public void oneDimensionalSettingsChangeTheDrawnSymbolAndInvalidateTheView() {
		SfBarcode view = Drawn.view(BarcodeSymbolType.Code39, "ABC");
		view.setShowText(false);
		Code39Settings settings = new Code39Settings();
		view.setSymbologySettings(settings);
		Bitmap bitmap = Drawn.draw(view);
		assertFalse(view.isLayoutRequested());
		int[] bars = box(bitmap, 0, Drawn.HEIGHT);
		assertEquals(80, bars[3] - bars[1] + 1);
		// ABC and the two '*' make five characters of nine elements, with a gap after each but the
		// last: 5 × 10 - 1 = 49 runs.
		assertEquals(5 * 10 - 1, Drawn.runs(bitmap, 300).length);

		settings.setBarHeight(50);
		// A change on the settings object alone asks the view for a new layout.
		assertTrue(view.isLayoutRequested());
		settings.setNarrowBarWidth(3);
		settings.setEncodeStartStopSymbols(false);
		bitmap = Drawn.draw(view);
		int[] smaller = box(bitmap, 0, Drawn.HEIGHT);
		assertEquals(50, smaller[3] - smaller[1] + 1);
		// Without the two '*' only three characters of 10 elements are drawn, 1.5 times as wide.
		assertEquals(3 * 10 - 1, Drawn.runs(bitmap, 300).length);
		// Three of the five characters remain, each 1.5 times as wide, since a narrow element goes
		// from 2 to 3 pixels; the tolerance is 3 pixels.
		assertEquals(1.5 * (bars[2] - bars[0] + 1) * 3 / 5, smaller[2] - smaller[0] + 1, 3);
	}

	@Test
	public void everyViewStartsWithALabelOf15TimesTheDensity() {
		// The assertion reads DENSITY only after the view is built, so it compares against
		// whatever value construction leaves there.
		SfBarcode.DENSITY = -1;
		SfBarcode view = new SfBarcode(RuntimeEnvironment.getApplication());
		assertEquals(15 * SfBarcode.DENSITY, view.getTextSize(), 0);
	}
}
