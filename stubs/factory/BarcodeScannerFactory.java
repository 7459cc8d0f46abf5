// Stands in for ML Kit's barcode scanner host (not served): makes the scanners that
// barcode.BarcodeScanning hands out. The host has no decoder, so a scan finds no barcode.
package factory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

import barcode.BarcodeScanner;
import barcode.BarcodeScannerOptions;

import vision.VisionImage;

public class BarcodeScannerFactory {
    public BarcodeScanner create(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public Task process(VisionImage image) {
                return Tasks.forResult(Collections.emptyList());
            }

            @Override
            public void close() {
            }
        };
    }
}
