// Stands in for ML Kit's barcode scanner host (not served): makes the scanners that
// barcode.BarcodeScanning hands out, which decode with ZXing the formats their options name.
package factory;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import barcode.BarcodeScanner;
import barcode.BarcodeScannerOptions;

import vision.VisionImage;

public class BarcodeScannerFactory {
    // Bit i of the options' formats names FORMATS[i] (1 CODE_128 ... 2048 PDF_417, 4096 AZTEC); 0 names all.
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    public BarcodeScanner create(BarcodeScannerOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if (options.getFormats() == 0 || (options.getFormats() & 1 << i) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        return new BarcodeScanner() {
            @Override
            public Task process(VisionImage image) {
                Bitmap bitmap = image.bitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                BinaryBitmap binary =
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
                List<String> values = new ArrayList<>();
                try {
                    for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                            .decodeMultiple(binary, Map.of(DecodeHintType.POSSIBLE_FORMATS, formats))) {
                        values.add(result.getText());
                    }
                } catch (NotFoundException e) {
                    // No barcode of those formats: the scan completes with an empty list.
                }
                // ML Kit completes its task asynchronously with Barcode objects. This task is
                // already complete when returned, since decoding runs on the calling thread, and
                // it holds only each barcode's text.
                return Tasks.forResult(values);
            }

            // Empty: unlike ML Kit's scanner, closing releases nothing and does not stop later
            // calls to process.
            @Override
            public void close() {
            }
        };
    }
}
