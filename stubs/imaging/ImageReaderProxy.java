// Stands in for CameraX's image reader interface (not served).
package imaging;

import android.view.Surface;

import androidx.camera.core.n_2;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    Surface getSurface();

    /** Sets the listener told on the executor when an image is available. */
    void f(a_2 listener, Executor executor);

    /** The next image, or null. */
    n_2 g();

    /** Clears the listener. */
    void d();

    void close();

    interface a_2 {
        void a(ImageReaderProxy reader);
    }
}
