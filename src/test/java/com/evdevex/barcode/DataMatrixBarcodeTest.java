package com.evdevex.barcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.DataMatrixEncoding;
import com.evdevex.barcode.enums.DataMatrixSize;
import com.google.zxing.datamatrix.DataMatrixReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataMatrixBarcodeTest {

	private static String read(Bitmap bitmap) throws Exception {
		return Drawn.decode(new DataMatrixReader(), bitmap);
	}

	/** Rows x columns of the symbol, walking its solid left and bottom edges in modules of the given size. */
	private static String modules(Bitmap b, int module) {
		int x = 0, y = 0;
		while (!Drawn.dark(b.getPixel(x, y)))
			if (++y == b.getHeight()) {
				y = 0;
				x++;
			}
		int top = y, left = x;
		while (Drawn.dark(b.getPixel(x, y + 1)))
			y++;
		while (Drawn.dark(b.getPixel(x + 1, y)))
			x++;
		return (y - top + 1) / module + "x" + (x - left + 1) / module;
	}

	@Test
	public void textWithoutSettingsDecodes() throws Exception {
		// Auto picks ASCIINumeric for digits: "12345" is then three codewords, which fit 10x10.
		for (String text : new String[] { "Hello World", "12345", "12345678", "café" }) {
			Bitmap bitmap = Drawn.draw(Drawn.view(BarcodeSymbolType.DataMatrix, text));
			assertEquals(text, read(bitmap));
			if (text.equals("12345"))
				assertEquals("10x10", modules(bitmap, 10));
		}
	}

	@Test
	public void settingsEncodingAndSizeDecode() throws Exception {
		Object[][] cases = { { DataMatrixEncoding.ASCII, DataMatrixSize.Size24x24, "Hello World", "24x24" },
				{ DataMatrixEncoding.ASCIINumeric, DataMatrixSize.Size16x48, "1234567", "16x48" },
				{ DataMatrixEncoding.Base256, DataMatrixSize.Size64x64, "café \u00ff\u0001", "64x64" } };
		for (Object[] c : cases) {
			SfBarcode view = Drawn.view(BarcodeSymbolType.DataMatrix, (String) c[2]);
			DataMatrixSettings settings = new DataMatrixSettings();
			settings.setEncoding((DataMatrixEncoding) c[0]);
			settings.setSize((DataMatrixSize) c[1]);
			settings.setXDimension(6);
			view.setSymbologySettings(settings);
			Bitmap bitmap = Drawn.draw(view, 800, 800);
			assertEquals(c[2], read(bitmap));
			assertEquals(c[3], modules(bitmap, 6));
		}
	}

	@Test
	public void longTextWithAutoSizeDecodes() throws Exception {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 300; i++)
			text.append((char) ('!' + i % 94));
		SfBarcode view = Drawn.view(BarcodeSymbolType.DataMatrix, text.toString());
		DataMatrixSettings settings = new DataMatrixSettings();
		settings.setXDimension(6);
		view.setSymbologySettings(settings);
		assertEquals(text.toString(), read(Drawn.draw(view, 800, 800)));
	}

	@Test
	public void textTooLongForSizeDrawsNothing() {
		SfBarcode view = Drawn.view(BarcodeSymbolType.DataMatrix, "Hello World");
		DataMatrixSettings settings = new DataMatrixSettings();
		settings.setSize(DataMatrixSize.Size10x10);
		view.setSymbologySettings(settings);
		assertEquals(0, Drawn.inked(Drawn.draw(view)));
		// 1600 ASCII codewords are more than 144x144, the largest size, holds.
		assertEquals(0, Drawn.inked(Drawn.draw(Drawn.view(BarcodeSymbolType.DataMatrix, "a".repeat(1600)))));
	}

	@Test
	public void aRendererMadeWithItsTextDecodes() throws Exception {
		DataMatrixBarcode renderer = new DataMatrixBarcode("Hello World");
		renderer.m2DBarCode = Drawn.view(BarcodeSymbolType.DataMatrix, "");
		Drawn.draw(renderer.m2DBarCode);
		renderer.mAvailableWidthX = Drawn.WIDTH;
		renderer.mAvailableHeightY = Drawn.HEIGHT;
		Bitmap bitmap = Drawn.blank(Drawn.WIDTH, Drawn.HEIGHT);
		renderer.Draw(new Canvas(bitmap));
		assertEquals("Hello World", read(bitmap));
	}
}
