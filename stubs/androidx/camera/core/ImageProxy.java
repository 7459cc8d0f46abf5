// Stands in for CameraX's image proxy (not served).
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy {
    /** The wrapped image. */
    Image getImage();
}
