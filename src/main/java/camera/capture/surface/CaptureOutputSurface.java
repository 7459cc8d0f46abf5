/*
 * Supplies the surface a capture pipeline draws into: the caller's surface itself, or, on API 29
 * and later when the occupied-surface quirk is present or timestamps are enabled, the surface of
 * an intermediate YUV_420_888 reader. In the intermediate case, ImageWriterCallback hands each
 * image the reader produces to the static onImageAvailable. Under the shared lock, that method may
 * overwrite the image's timestamp with the value from setTimestamp, then queues it to an
 * ImageWriter that feeds the caller's surface. close takes the same lock and marks the object
 * closed, so once it returns no more images are queued.
 */
package camera.capture.surface;

import logging.Logger2;

import imaging.ImageReaderProxy;

import executors.ExecutorSource;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxys;
import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

public class CaptureOutputSurface {
    /**
     * Guards closed and serialises forwarding against close, so onImageAvailable cannot use the
     * reader or writer once close has released them.
     */
    private final Object lock = new Object();
    private boolean closed = false;
    private final ImageReaderProxy intermediateReader;
    private final ImageWriter imageWriter;
    private final Surface outputSurface;
    /**
     * -1 means no timestamp has been set; it is only changed by setTimestamp and only when
     * timestampEnabled is true.
     */
    long timestamp = -1;
    private final boolean timestampEnabled;
    /**
     * Can be true on API below 29 while the reader and writer are null, which is why close also
     * checks the SDK level.
     */
    private final boolean useIntermediate;

    public CaptureOutputSurface(Surface surface, Size size, boolean timestampEnabled) {
        this.timestampEnabled = timestampEnabled;
        boolean intermediateNeeded = androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.get(CaptureOutputSurfaceOccupiedQuirk.class) != null || timestampEnabled;
        this.useIntermediate = intermediateNeeded;
        // The ImageWriter overload that takes a format needs API 29, so below that, or when
        // nothing needs the intermediate, the caller's surface is returned as is.
        if (Build.VERSION.SDK_INT < 29 || !intermediateNeeded) {
            this.outputSurface = surface;
            this.intermediateReader = null;
            this.imageWriter = null;
            return;
        }
        Logger2.debug("CaptureOutputSurface", "Enabling intermediate surface");
        // Reader and writer share the YUV_420_888 format and a two-image limit so images move across
        // unconverted.
        ImageReaderProxy reader = ImageReaderProxys.createIsolatedReader(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
        this.intermediateReader = reader;
        this.outputSurface = reader.getSurface();
        this.imageWriter = ImageWriterUtil.createWriter(surface, 2, ImageFormat.YUV_420_888);
        // The listener runs on ExecutorSource's executor, so forwarding happens apart from the
        // caller and depends on lock.
        reader.setOnImageAvailableListener(new ImageWriterCallback(this), ExecutorSource.executor());
    }

    public static void onImageAvailable(CaptureOutputSurface captureOutputSurface, ImageReaderProxy imageReaderProxy) {
        ImageProxy imageProxy;
        synchronized (captureOutputSurface.lock) {
            // After close, images are left in the reader, and a null image is skipped.
            if (!captureOutputSurface.closed && (imageProxy = imageReaderProxy.acquireNextImage()) != null) {
                Image image = imageProxy.getImage();
                if (image != null) {
                    long timestamp = captureOutputSurface.timestamp;
                    // Example: with timestamps enabled and setTimestamp(5000) called, the image is
                    // stamped 5000 before queuing; while timestamp is still -1, it keeps its own
                    // timestamp.
                    if (timestamp == -1 || !captureOutputSurface.timestampEnabled) {
                        ImageWriterUtil.queueImage(captureOutputSurface.imageWriter, image);
                    } else {
                        ImageTimestampUtil.applyTimestamp(image, timestamp);
                        ImageWriterUtil.queueImage(captureOutputSurface.imageWriter, image);
                    }
                }
            }
        }
    }

    public void close() {
        synchronized (this.lock) {
            this.closed = true;
            // These are the same conditions under which the constructor created the reader and
            // writer; otherwise both are null.
            if (Build.VERSION.SDK_INT >= 29 && this.useIntermediate) {
                // The listener is cleared before the reader closes, so no later callback reaches
                // it.
                this.intermediateReader.clearOnImageAvailableListener();
                this.intermediateReader.close();
                ImageWriterUtil.closeWriter(this.imageWriter);
            }
        }
    }

    public Surface getSurface() {
        return this.outputSurface;
    }

    /**
     * When timestamps are disabled, this call is ignored, so timestamp stays -1 and images pass
     * through unchanged.
     */
    public void setTimestamp(long timestamp) {
        if (this.timestampEnabled) {
            this.timestamp = timestamp;
        }
    }

    abstract static class ImageTimestampUtil {
        static void applyTimestamp(Image image, long timestamp) {
            image.setTimestamp(timestamp);
        }
    }

    /**
     * Each of these ImageWriter calls is reached only on the API 29 intermediate path.
     */
    abstract static class ImageWriterUtil {
        static void closeWriter(ImageWriter imageWriter) {
            imageWriter.close();
        }

        static ImageWriter createWriter(Surface surface, int maxImages, int format) {
            return ImageWriterFactory.newWriter(surface, maxImages, format);
        }

        static void queueImage(ImageWriter imageWriter, Image image) {
            imageWriter.queueInputImage(image);
        }
    }
}
