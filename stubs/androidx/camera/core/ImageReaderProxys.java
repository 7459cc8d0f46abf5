// Stands in for CameraX's isolated image reader (not served): an ImageReaderProxy over
// android.media.ImageReader; its listener is told on the main looper, then run on the given executor.
package androidx.camera.core;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import imaging.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class ImageReaderProxys {
    public static ImageReaderProxy createIsolatedReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderProxy() {
            @Override
            public Surface getSurface() {
                return reader.getSurface();
            }

            @Override
            public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
                reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)),
                        new Handler(Looper.getMainLooper()));
            }

            @Override
            public ImageProxy acquireNextImage() {
                Image image = reader.acquireNextImage();
                return image == null ? null : () -> image;
            }

            @Override
            public void clearOnImageAvailableListener() {
                reader.setOnImageAvailableListener(null, null);
            }

            @Override
            public void close() {
                reader.close();
            }
        };
    }
}
