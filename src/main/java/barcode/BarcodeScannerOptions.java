/*
 * Immutable scanner settings hold a bitmask of barcode formats, a flag for reporting all potential
 * barcodes and an optional executor; they are assembled through Builder and compared by value.
 */
package barcode;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public class BarcodeScannerOptions {
    /**
     * Bitwise OR of the requested format flags; zero when none were set.
     */
    private final int formats;
    private final boolean allPotentialBarcodes;
    private final Executor executor;

    public static class Builder {

        /**
         * Starts at zero, so calling build() without setBarcodeFormats yields an empty mask.
         */
        private int formats = 0;
        private boolean allPotentialBarcodes;
        private Executor executor;

        /**
         * Replaces any earlier mask rather than extending it: the first format is assigned, then
         * each extra one is ORed in, so (1, 2, 4) gives 7, and a null varargs array leaves just
         * the first.
         */
        public Builder setBarcodeFormats(int barcodeFormat, int... otherBarcodeFormats) {
            formats = barcodeFormat;
            if (otherBarcodeFormats != null) {
                for (int i = 0; i < otherBarcodeFormats.length; i++) {
                    formats = otherBarcodeFormats[i] | formats;
                }
            }
            return this;
        }

        /**
         * Flag and executor keep their defaults, false and null, unless set.
         */
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(
                    formats,
                    allPotentialBarcodes,
                    executor,
                    null,
                    null
            );
        }
    }

    BarcodeScannerOptions(
            int formats,
            boolean allPotentialBarcodes,
            Executor executor,
            ZoomSuggestionOptions zoomSuggestionOptions,
            ZoomSuggestionCallback zoomSuggestionCallback
    ) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
        this.executor = executor;
    }

    public final int getFormats() {
        return formats;
    }

    public final ZoomSuggestionOptions getZoomSuggestionOptions() {
        return null;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final boolean isAllPotentialBarcodes() {
        return allPotentialBarcodes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerOptions)){
            return false;
        }
        BarcodeScannerOptions otherOptions = (BarcodeScannerOptions) obj;
        // Executors are compared with null-safe equality, so two options without an executor are
        // equal when their formats and flag match.
        return formats == otherOptions.formats &&
                allPotentialBarcodes == otherOptions.allPotentialBarcodes &&
                Objects.equal(executor, otherOptions.executor) &&
                Objects.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Hashes the fields that equals compares, so equal options hash alike.
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(formats);
        objArr[1] = Boolean.valueOf(allPotentialBarcodes);
        objArr[2] = executor;
        objArr[3] = null;
        return Objects.hashCode(objArr);
    }

}
