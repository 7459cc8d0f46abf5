// Stands in for CameraX's image reader interface (not served).
package imaging;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * CameraX's interface also has acquireLatestImage and size and format getters.
 */
public interface ImageReaderProxy {
    Surface getSurface();

    /** Sets the listener told on the executor when an image is available. */
    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    /** The next image, or null. */
    ImageProxy acquireNextImage();

    /** Clears the listener. */
    void clearOnImageAvailableListener();

    void close();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
