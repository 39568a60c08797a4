/*
 * Draws QR symbols through SfBarcode and reads them back with zxing's QRCodeReader. The tests
 * cover the three text modes, automatic and fixed versions, ECI for text beyond Latin-1, and text
 * too long to fit. read lays the view out at the default 800x600, and view adds a
 * QRBarcodeSettings with the given version and error correction level.
 */
package com.evdevex.barcode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.ErrorCorrectionLevel;
import com.evdevex.barcode.enums.QRBarcodeVersion;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRBarcodeTest {

	static String read(SfBarcode view) throws Exception {
		return Drawn.decode(new QRCodeReader(), Drawn.draw(view));
	}

	static SfBarcode view(String text, QRBarcodeVersion version, ErrorCorrectionLevel level) {
		SfBarcode view = Drawn.view(BarcodeSymbolType.QRBarcode, text);
		QRBarcodeSettings settings = new QRBarcodeSettings();
		settings.setVersion(version);
		settings.setErrorCorrectionLevel(level);
		view.setSymbologySettings(settings);
		return view;
	}

	@Test
	public void numericAlphanumericAndByteTextsDecode() throws Exception {
		// Digits only, then uppercase letters, spaces and digits, then lowercase text: in turn
		// these need numeric, alphanumeric and byte mode.
		for (String text : new String[] { "12345678", "HELLO WORLD 123", "hello, world" })
			assertEquals(text, read(Drawn.view(BarcodeSymbolType.QRBarcode, text)));
	}

	@Test
	public void longTextsDecode() throws Exception {
		// 100 alphanumeric characters at the default level High need version 8 (version
		// information); 50 bytes at Quartile take version 5, whose blocks form two groups.
		String upper = "THE QUICK BROWN FOX JUMPS OVER THE LAZY DOG 0123456789 ".repeat(2).substring(0, 100);
		assertEquals(upper, read(Drawn.view(BarcodeSymbolType.QRBarcode, upper)));
		String lower = "the quick brown fox jumps over the lazy dog 0123456789".substring(0, 50);
		assertEquals(lower, read(view(lower, QRBarcodeVersion.Auto, ErrorCorrectionLevel.Quartile)));
	}

	@Test
	public void fixedVersion5DrawsThirtySevenModules() throws Exception {
		// Version 5 is 17 + 4 × 5 = 37 modules a side, even though HELLO would fit a smaller
		// version.
		SfBarcode view = view("HELLO", QRBarcodeVersion.Version05, ErrorCorrectionLevel.Quartile);
		Bitmap bitmap = Drawn.draw(view);
		int y = 0;
		// Skips blank rows down to the first row with a dark pixel, which is the top edge of the
		// two upper finder patterns.
		while (Drawn.runs(bitmap, y).length == 0)
			y++;
		// The top row runs from the left finder's edge to the right finder's, 10 px a module.
		assertEquals(37 * 10, IntStream.of(Drawn.runs(bitmap, y)).sum());
		assertEquals("HELLO", Drawn.decode(new QRCodeReader(), bitmap));
	}

	@Test
	public void textBeyondLatin1GetsItsEci() throws Exception {
		for (String text : new String[] { "Жук", "abc Жук" })
			assertEquals(text, read(Drawn.view(BarcodeSymbolType.QRBarcode, text)));
		// No character set that an ECI number here names holds this character.
		assertEquals(0, Drawn.inked(Drawn.draw(Drawn.view(BarcodeSymbolType.QRBarcode, "\u4e2d"))));
	}

	@Test
	public void anAutoVersionRendererDrawnAgainFitsLongerText() throws Exception {
		SfBarcode view = Drawn.view(BarcodeSymbolType.QRBarcode, "HELLO");
		Drawn.draw(view);
		// The view's own renderer gets a longer text and is drawn again without the view, so it
		// must choose its version afresh.
		QRBarcode renderer = view.mQrBarcode;
		renderer.Text = "THE QUICK BROWN FOX JUMPS OVER THE LAZY DOG";
		Bitmap bitmap = Drawn.blank(Drawn.WIDTH, Drawn.HEIGHT);
		renderer.Draw(new Canvas(bitmap));
		assertEquals(renderer.Text, Drawn.decode(new QRCodeReader(), bitmap));
	}

	/**
	 * The test fails if its drawing takes longer than a minute.
	 */
	@Test(timeout = 60000)
	public void textTooLongForItsVersionDrawsNothing() {
		// Version 1 at High holds 17 digits, so these 50 cannot fit.
		SfBarcode view = view("1234567890".repeat(5), QRBarcodeVersion.Version01, ErrorCorrectionLevel.High);
		assertEquals(0, Drawn.inked(Drawn.draw(view)));
		// Seven bytes fill version 1 at High; the ECI header leaves room for six.
		view = view("Жукжукж", QRBarcodeVersion.Version01, ErrorCorrectionLevel.High);
		assertEquals(0, Drawn.inked(Drawn.draw(view)));
		// Version 40 at High holds 1273 bytes.
		assertEquals(0, Drawn.inked(Drawn.draw(Drawn.view(BarcodeSymbolType.QRBarcode, "a".repeat(1300)))));
	}
}
