/*
 * Entry point that rejects null options and has the registered BarcodeScannerFactory create a
 * scanner from them.
 */
package barcode;

import com.google.android.gms.common.internal.Preconditions;

import components.ComponentRegistry;

import factory.BarcodeScannerFactory;

public abstract class BarcodeScanning {

  public static BarcodeScanner getClient(BarcodeScannerOptions options) {
    // A null argument fails here, before the registry lookup.
    Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
    return ((BarcodeScannerFactory) ComponentRegistry.getInstance().get(BarcodeScannerFactory.class)).create(options);
  }
}
