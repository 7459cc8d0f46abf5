package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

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
}
