// Stands in for CameraX's image proxy (not served).
package androidx.camera.core;

import android.media.Image;

public interface n_2 {
    /** The wrapped image. */
    Image u1();
}
