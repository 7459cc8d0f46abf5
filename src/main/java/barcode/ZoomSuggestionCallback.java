package barcode;

/**
 * Receiver of zoom suggestions; BarcodeScannerOptions takes it but keeps none.
 */
public interface ZoomSuggestionCallback {
}
