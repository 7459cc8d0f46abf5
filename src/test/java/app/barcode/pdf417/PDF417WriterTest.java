/*
 * Checks the PDF417 writer's output sizes with and without a margin and a target size, and that it
 * matches ZXing's own writer. It also checks that a wrong format or malformed hints are rejected.
 */
package app.barcode.pdf417;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import java.util.Map;
import org.junit.Test;

public class PDF417WriterTest {
    private final PDF417Writer writer = new PDF417Writer();

    @Test
    public void encodesTextAsABitMatrix() throws Exception {
        BitMatrix plain = writer.encode("HELLO", BarcodeFormat.PDF_417, 0, 0, null);
        // The default margin pads the bare 103 by 24 symbol to 163 by 84, adding 30 modules on
        // each side.
        assertEquals(163, plain.getWidth());
        assertEquals(84, plain.getHeight());
        Map<EncodeHintType, String> noMargin = Map.of(EncodeHintType.MARGIN, "0");
        // Asking for 400 by 100 with no margin scales the symbol to 309 by 72, three times the
        // bare 103 by 24.
        BitMatrix scaled = writer.encode("HELLO", BarcodeFormat.PDF_417, 400, 100, noMargin);
        assertEquals(309, scaled.getWidth());
        assertEquals(72, scaled.getHeight());
        BitMatrix bare = writer.encode("HELLO", BarcodeFormat.PDF_417, 0, 0, noMargin);
        assertEquals(103, bare.getWidth());
        assertEquals(24, bare.getHeight());
        // Ties the output to ZXing's own PDF417 writer for the same input and hints.
        assertEquals(new com.google.zxing.pdf417.PDF417Writer().encode("HELLO", BarcodeFormat.PDF_417, 0, 0, noMargin), bare);
    }

    @Test
    public void rejectsOtherFormatsAndBadHints() {
        IllegalArgumentException wrongFormat = assertThrows(IllegalArgumentException.class,
                () -> writer.encode("HELLO", BarcodeFormat.QR_CODE, 0, 0, null));
        assertEquals("Can only encode PDF_417, but got QR_CODE", wrongFormat.getMessage());
        // A dimensions hint with four numbers fails; the test fixes only that some
        // RuntimeException is thrown.
        assertThrows(RuntimeException.class, () -> writer.encode("HELLO", BarcodeFormat.PDF_417, 0, 0,
                Map.of(EncodeHintType.PDF417_DIMENSIONS, "1,2,3,4")));
        // An unknown compaction name fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("HELLO", BarcodeFormat.PDF_417, 0, 0,
                Map.of(EncodeHintType.PDF417_COMPACTION, "BOGUS")));
    }
}
