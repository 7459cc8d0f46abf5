package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import java.util.List;
import org.junit.Test;
import vision.VisionImage;

public class BarcodeClientTest {
    @Test
    public void formatsAreOredAndOptionsCompareByValue() {
        BarcodeScannerOptions both = new BarcodeScannerOptions.Builder().setBarcodeFormats(1, 4).build();
        BarcodeScannerOptions five = new BarcodeScannerOptions.Builder().setBarcodeFormats(5).build();
        assertEquals(5, both.getFormats());
        assertEquals(five, both);
        assertEquals(five.hashCode(), both.hashCode());
        assertNotEquals(new BarcodeScannerOptions.Builder().setBarcodeFormats(4).build(), both);
    }

    @Test
    public void clientFromTheRegistryCompletesAScan() {
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(1).build();
        BarcodeScanner scanner = BarcodeScanning.getClient(options);
        Task scan = scanner.process(new VisionImage());
        assertTrue(scan.isComplete());
        assertEquals(List.of(), scan.getResult());
        scanner.close();
        assertEquals("You must provide a valid BarcodeScannerOptions.",
                assertThrows(NullPointerException.class, () -> BarcodeScanning.getClient(null)).getMessage());
    }
}
