/*
 * Builds one SfBarcode from system properties and lays it out at 800x600 the way a host's layout
 * pass would. It then draws the view onto a white bitmap and saves that bitmap as a PNG. Only the
 * QR symbology gets settings: 8-pixel modules and Medium error correction.
 */
package com.evdevex.barcode.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import com.evdevex.barcode.QRBarcodeSettings;
import com.evdevex.barcode.SfBarcode;
import com.evdevex.barcode.enums.BarcodeSymbolType;
import com.evdevex.barcode.enums.ErrorCorrectionLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The example: does an app's part for one SfBarcode, with Robolectric as the host. It draws the
 * symbology and text given as -Dsymbology and -Dtext into target/barcode.png and prints the path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeExample {

	@Test
	public void drawBarcode() throws Exception {
		SfBarcode barcode = new SfBarcode(RuntimeEnvironment.getApplication());
		// The property must spell a BarcodeSymbolType constant exactly, or valueOf throws
		// IllegalArgumentException.
		BarcodeSymbolType symbology = BarcodeSymbolType.valueOf(System.getProperty("symbology", "QRBarcode"));
		barcode.setSymbology(symbology);
		barcode.setText(System.getProperty("text", "HELLO WORLD"));
		if (symbology == BarcodeSymbolType.QRBarcode) {
			QRBarcodeSettings settings = new QRBarcodeSettings();
			settings.setXDimension(8);
			settings.setErrorCorrectionLevel(ErrorCorrectionLevel.Medium);
			barcode.setSymbologySettings(settings);
		}

		int width = 800, height = 600;
		// EXACTLY specs fix the size, so measure and layout give the view the full 800x600 before
		// it draws.
		barcode.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		barcode.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		barcode.draw(new Canvas(bitmap));

		// The target directory must already exist, or FileOutputStream throws
		// FileNotFoundException.
		File png = new File("target", "barcode.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + png.getAbsolutePath());
	}
}
