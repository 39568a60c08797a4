package com.evdevex.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View.MeasureSpec;

import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Test helper: draws a SfBarcode into a bitmap as an app's layout pass would, and reads it back
 * with a zxing reader.
 */
final class Drawn {

	/**
	 * The default bitmap and view size. Tests that read back pixel positions depend on it.
	 */
	static final int WIDTH = 800, HEIGHT = 600;

	static SfBarcode view(BarcodeSymbolType symbology, String text) {
		SfBarcode view = new SfBarcode(RuntimeEnvironment.getApplication());
		view.setSymbology(symbology);
		view.setText(text);
		return view;
	}

	static Bitmap draw(SfBarcode view) {
		return draw(view, WIDTH, HEIGHT);
	}

	static Bitmap draw(SfBarcode view, int width, int height) {
		// EXACTLY makes the view take the whole given size, as a fixed-size layout would.
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Bitmap bitmap = blank(width, height);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	static Bitmap blank(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// A white start lets inked() and the box checks count only what the view drew.
		bitmap.eraseColor(Color.WHITE);
		return bitmap;
	}

	/** The label that drawing the laid out view writes: the last text drawn. */
	static String label(SfBarcode view) {
		String[] label = new String[1];
		// Every drawText call lands here instead of on the bitmap, so later calls overwrite
		// earlier ones. The view must be laid out first, since its size sets the bitmap's. If no
		// text is drawn, the result is null.
		view.draw(new Canvas(blank(view.getWidth(), view.getHeight())) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				label[0] = text;
			}
		});
		return label[0];
	}

	/** Decodes the bitmap; throws zxing's NotFoundException, ChecksumException or FormatException. */
	static String decode(Reader reader, Bitmap bitmap) throws Exception {
		// TRY_HARDER makes zxing search the whole image more thoroughly.
		return decode(reader, bitmap, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE));
	}

	static String decode(Reader reader, Bitmap bitmap, Map<DecodeHintType, ?> hints) throws Exception {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		return reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints)
				.getText();
	}

	/** Number of pixels that are not white. */
	static int inked(Bitmap bitmap) {
		int count = 0;
		for (int y = 0; y < bitmap.getHeight(); y++)
			for (int x = 0; x < bitmap.getWidth(); x++)
				if (bitmap.getPixel(x, y) != Color.WHITE)
					count++;
		return count;
	}

	/** Runs of equal colour along row y, from the first dark pixel to the last, in pixels. */
	static int[] runs(Bitmap bitmap, int y) {
		int[] runs = new int[bitmap.getWidth()];
		int n = 0, x = 0, w = bitmap.getWidth();
		// Light margins at both ends are skipped. A row with no dark pixel leaves x at w, above
		// end, so it yields an empty array.
		while (x < w && !dark(bitmap.getPixel(x, y)))
			x++;
		int end = w - 1;
		while (end > x && !dark(bitmap.getPixel(end, y)))
			end--;
		while (x <= end) {
			boolean d = dark(bitmap.getPixel(x, y));
			int start = x;
			while (x <= end && dark(bitmap.getPixel(x, y)) == d)
				x++;
			runs[n++] = x - start;
		}
		return java.util.Arrays.copyOf(runs, n);
	}

	static boolean dark(int color) {
		// A pixel is dark when its mean channel value is below 128. Alpha is ignored.
		return Color.red(color) + Color.green(color) + Color.blue(color) < 3 * 128;
	}

	private Drawn() {
	}
}
