/*
 * Creates an ImageWriter on the given surface with an image limit and format; this overload
 * requires API 29.
 */
package camera.capture.surface;

import android.media.ImageWriter;
import android.view.Surface;

public abstract class ImageWriterFactory {
    public static ImageWriter newWriter(Surface surface, int maxImages, int format) {
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
