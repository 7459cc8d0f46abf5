/*
 * Checks scanner options and clients: formats given to the builder are ORed into one mask, options
 * compare by that mask, and a client from BarcodeScanning decodes only the formats its options
 * allow. Codes come from ZXing bit matrices drawn into bitmaps and passed in a VisionImage.
 */
package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.barcode.pdf417.PDF417Writer;
import com.google.android.gms.tasks.Task;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vision.VisionImage;

@RunWith(RobolectricTestRunner.class)
public class BarcodeClientTest {
    /**
     * Paints each set module black and each clear one white, one pixel per module, then runs the
     * scanner.
     */
    private static Object scan(BarcodeScanner scanner, BitMatrix matrix) {
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        Task scan = scanner.process(new VisionImage(bitmap));
        // The task is expected to be complete on return, so getResult is read without waiting.
        assertTrue(scan.isComplete());
        return scan.getResult();
    }

    @Test
    public void formatsAreOredAndOptionsCompareByValue() {
        BarcodeScannerOptions both = new BarcodeScannerOptions.Builder().setBarcodeFormats(1, 4).build();
        BarcodeScannerOptions five = new BarcodeScannerOptions.Builder().setBarcodeFormats(5).build();
        // 1 | 4 = 5, so these options equal options built with 5 alone, hashCode included.
        assertEquals(5, both.getFormats());
        assertEquals(five, both);
        assertEquals(five.hashCode(), both.hashCode());
        assertNotEquals(new BarcodeScannerOptions.Builder().setBarcodeFormats(4).build(), both);
    }

    @Test
    public void clientFromTheRegistryDecodesTheFormatsOfItsOptions() throws Exception {
        // With mask 2048 the PDF417 symbol decodes to its text, while a QR code of the same text
        // yields an empty list.
        BarcodeScanner pdf417Only =
                BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(2048).build());
        assertEquals(List.of("LOT 4711"),
                scan(pdf417Only, new PDF417Writer().encode("LOT 4711", BarcodeFormat.PDF_417, 0, 0, null)));
        assertEquals(List.of(),
                scan(pdf417Only, new QRCodeWriter().encode("LOT 4711", BarcodeFormat.QR_CODE, 100, 100)));
        pdf417Only.close();
        // A builder with no formats set; a blank matrix holds no code, so the result is empty.
        BarcodeScanner allFormats = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().build());
        assertEquals(List.of(), scan(allFormats, new BitMatrix(100, 100)));
        // Null options are refused with NullPointerException and this message.
        assertEquals("You must provide a valid BarcodeScannerOptions.",
                assertThrows(NullPointerException.class, () -> BarcodeScanning.getClient(null)).getMessage());
    }
}
