/*
 * Draws each one-dimensional symbology through SfBarcode and checks the result in one of three
 * ways: decoding the bitmap with the matching zxing reader, reading the label text that
 * Drawn.label captures, or measuring bar and space runs along one row. Most decoding goes through
 * read, which lays the view out at 2000x300. Checks that expect nothing to be drawn use the
 * default 800x600 size through inked.
 */
package com.evdevex.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.UPCAReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * The one-dimensional symbologies, each drawn by SfBarcode and read back from the bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneDimensionalBarcodeTest {

	/**
	 * Settings may be null, as the tests pass when they apply no settings object; the drawn symbol
	 * goes straight to the given reader.
	 */
	private static String read(BarcodeSymbolType symbology, String text, Settings settings, Reader reader)
			throws Exception {
		SfBarcode view = Drawn.view(symbology, text);
		view.setSymbologySettings(settings);
		return Drawn.decode(reader, Drawn.draw(view, 2000, 300));
	}

	private static int inked(BarcodeSymbolType symbology, String text) {
		return Drawn.inked(Drawn.draw(Drawn.view(symbology, text)));
	}

	@Test
	public void code39EncodesItsCharactersAndTheOptionalCheckCharacter() throws Exception {
		String text = "CODE 39-$/+%.";
		assertEquals(text, read(BarcodeSymbolType.Code39, text, null, new Code39Reader()));

		SfBarcode view = Drawn.view(BarcodeSymbolType.Code39, text);
		Code39Settings settings = new Code39Settings();
		settings.setEnableCheckDigit(true);
		view.setSymbologySettings(settings);
		Bitmap bitmap = Drawn.draw(view, 2000, 300);
		// Code39Reader(true) treats the last character as a check character, verifies it and
		// strips it, so only the text comes back; the plain reader below decodes the same bitmap
		// and keeps that character.
		assertEquals(text, Drawn.decode(new Code39Reader(true), bitmap));
		// The values add up to 348, and 348 mod 43 is 4.
		assertEquals(text + "4", Drawn.decode(new Code39Reader(), bitmap));
		// Drawn.label redraws the laid-out view, so a settings change shows up in the label
		// without a new measure or layout.
		assertEquals(text, Drawn.label(view));

		settings.setShowCheckDigit(true);
		assertEquals(text + "4", Drawn.label(view));
	}

	@Test
	public void code39ExtendedEncodesFullAsciiWithAndWithoutCheckCharacter() throws Exception {
		String text = "Hello, world!";
		// The second argument turns on extended mode, which maps Code 39 character pairs back to
		// full ASCII such as lowercase letters and punctuation.
		assertEquals(text, read(BarcodeSymbolType.Code39Extended, text, null, new Code39Reader(false, true)));
		Code39ExtendedSettings settings = new Code39ExtendedSettings();
		settings.setEnableCheckDigit(true);
		assertEquals(text, read(BarcodeSymbolType.Code39Extended, text, settings, new Code39Reader(true, true)));
	}

	@Test
	public void code32EncodesTheNineDigitsInBase32() throws Exception {
		SfBarcode view = Drawn.view(BarcodeSymbolType.Code32, "12345678");
		// 123456788 in base 32 is 3, 23, 24, 18, 8, 20.
		assertEquals("3PRM8N", Drawn.decode(new Code39Reader(), Drawn.draw(view, 2000, 300)));
		// The label is A, the eight digits and check digit 8: the odd places give 1+3+5+7 = 16,
		// the even places doubled give 4, 8, 12, 16 with digit sums 4+8+3+7 = 22, and 38 mod 10 is
		// 8.
		assertEquals("A123456788", Drawn.label(view));
	}

	@Test
	public void code93EncodesItsCharactersWithBothCheckCharacters() throws Exception {
		String text = "CODE 93-$/+%.";
		assertEquals(text, read(BarcodeSymbolType.Code93, text, null, new Code93Reader()));
		assertEquals(text, read(BarcodeSymbolType.Code93, text, new Code93Settings(), new Code93Reader()));
		// The check character K of "BA" is the space: it must survive the trimming of the text.
		assertEquals("BA", read(BarcodeSymbolType.Code93, "BA", null, new Code93Reader()));
	}

	@Test
	public void code93ExtendedEncodesFullAscii() throws Exception {
		assertEquals("Hello, world!", read(BarcodeSymbolType.Code93Extended, "Hello, world!", null, new Code93Reader()));
	}

	@Test
	public void code128EncodesEachCodeSetWithItsCheckSymbol() throws Exception {
		// The tab is a control character, which only Code Set A can encode.
		assertEquals("CODE\t128A", read(BarcodeSymbolType.Code128A, "CODE\t128A", null, new Code128Reader()));
		assertEquals("Code 128b!", read(BarcodeSymbolType.Code128B, "Code 128b!", null, new Code128Reader()));
		assertEquals("0123456789", read(BarcodeSymbolType.Code128C, "0123456789", null, new Code128Reader()));
		// The check symbol of "af" in Code Set B has the value 0, the space.
		assertEquals("af", read(BarcodeSymbolType.Code128B, "af", null, new Code128Reader()));
	}

	@Test
	public void code11DrawsItsBarAndSpaceWidths() {
		// The halving below holds only if, at the default 800x600 size, each narrow element is 2
		// pixels wide and each wide element 4.
		Bitmap bitmap = Drawn.draw(Drawn.view(BarcodeSymbolType.Code11, "123-45"));
		// Widths of * 1 2 3 - 4 5 *, bar first, with a narrow space between characters.
		String[] patterns = {"11221", "21112", "12112", "22111", "11211", "11212", "21211", "11221"};
		StringBuilder expected = new StringBuilder();
		for (String pattern : patterns)
			expected.append(pattern).append('1');
		int[] runs = Drawn.runs(bitmap, Drawn.HEIGHT / 2);
		// One shorter than the built string, because the gap appended after the closing '*' lies
		// past the last dark pixel, where the runs stop.
		int[] modules = new int[expected.length() - 1];
		for (int i = 0; i < modules.length; i++)
			modules[i] = expected.charAt(i) - '0';
		for (int i = 0; i < runs.length; i++)
			runs[i] /= 2;
		assertArrayEquals(modules, runs);
	}

	@Test
	public void codabarEncodesBetweenStartAAndStopB() throws Exception {
		SfBarcode view = Drawn.view(BarcodeSymbolType.Codabar, "1234-5678");
		// With this hint zxing keeps the start and stop characters, which shows that the view put
		// A before the text and B after it.
		assertEquals("A1234-5678B", Drawn.decode(new CodaBarReader(), Drawn.draw(view, 2000, 300),
				Map.of(DecodeHintType.RETURN_CODABAR_START_END, Boolean.TRUE)));
	}

	@Test
	public void upcAddsItsCheckDigitAndLabelsTheTwelveDigits() throws Exception {
		// The 11-digit text gets check digit 2: the odd places sum to 14, times 3 is 42, the even
		// places add 16 to make 58, and 60 - 58 = 2. The 12-digit text already ends in that digit.
		for (String text : new String[]{"03600029145", "036000291452"}) {
			SfBarcode view = Drawn.view(BarcodeSymbolType.UpcBarcode, text);
			assertEquals("036000291452", Drawn.decode(new UPCAReader(), Drawn.draw(view, 2000, 300)));
			// The label leaves out the guards and the ends.
			assertEquals("036000291452", Drawn.label(view));
		}
	}

	/** Draws the renderer once more on a blank bitmap of the size the view was laid out at. */
	private static Bitmap drawAgain(UnidimensionalBarcode renderer) throws Exception {
		// The size comes from the view's layout, so the renderer must first be drawn through a
		// laid-out view; with a zero size createBitmap throws.
		Bitmap bitmap = Drawn.blank(renderer.mBarCode.getWidth(), renderer.mBarCode.getHeight());
		renderer.onDraw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void aRendererDrawnAgainOrMadeWithItsTextDrawsTheSymbol() throws Exception {
		// Code 39 with its check character, Code 32 and UPC change the text while they draw.
		Code39Settings checked = new Code39Settings();
		checked.setEnableCheckDigit(true);
		Object[][] cases = { { BarcodeSymbolType.Code39, "CODE 39", checked, new Code39Reader(true), "CODE 39" },
				{ BarcodeSymbolType.Code32, "12345678", null, new Code39Reader(), "3PRM8N" },
				{ BarcodeSymbolType.UpcBarcode, "03600029145", null, new UPCAReader(), "036000291452" } };
		for (Object[] c : cases) {
			SfBarcode view = Drawn.view((BarcodeSymbolType) c[0], (String) c[1]);
			view.setSymbologySettings((Settings) c[2]);
			// This first draw already changes the text; decoding drawAgain's output checks that a
			// second draw gives the same symbol.
			Drawn.draw(view, 2000, 300);
			assertEquals(c[4], Drawn.decode((Reader) c[3], drawAgain(view.mBarcode1D)));
		}

		// A renderer made from its text has no view, so an empty-text view is laid out only to
		// give it a size.
		UpcBarcode upc = new UpcBarcode("03600029145");
		upc.mBarCode = Drawn.view(BarcodeSymbolType.UpcBarcode, "");
		Drawn.draw(upc.mBarCode, 2000, 300);
		assertEquals("036000291452", Drawn.decode(new UPCAReader(), drawAgain(upc)));
	}

	@Test
	public void invalidOrEmptyTextDrawsNothing() {
		// Each text holds a character, length or count that its symbology cannot encode, such as
		// lowercase letters, seven digits for Code 32, or an odd number of digits for Code 128C;
		// empty text counts too.
		assertEquals(0, inked(BarcodeSymbolType.Code39, "code 39"));
		assertEquals(0, inked(BarcodeSymbolType.Code39, ""));
		assertEquals(0, inked(BarcodeSymbolType.Code93, ""));
		assertEquals(0, inked(BarcodeSymbolType.Code128B, ""));
		assertEquals(0, inked(BarcodeSymbolType.Code32, "1234567"));
		assertEquals(0, inked(BarcodeSymbolType.Code32, "1234567A"));
		assertEquals(0, inked(BarcodeSymbolType.Code93, "code 93"));
		assertEquals(0, inked(BarcodeSymbolType.Code128C, "12345"));
		assertEquals(0, inked(BarcodeSymbolType.Code11, "12A"));
		assertEquals(0, inked(BarcodeSymbolType.Codabar, "12X"));
		for (String text : new String[]{"0360002914D", "0360002914.", "-3600029145", "123"})
			assertEquals(text, 0, inked(BarcodeSymbolType.UpcBarcode, text));
	}
}
