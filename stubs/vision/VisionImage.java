// Stands in for ML Kit's input image (not served): the bitmap a BarcodeScanner is given to process.
package vision;

import android.graphics.Bitmap;

public class VisionImage {
    public final Bitmap bitmap;

    public VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
