package barcode;

/**
 * Zoom suggestion settings; BarcodeScannerOptions takes them but keeps none.
 */
public class ZoomSuggestionOptions {
}
