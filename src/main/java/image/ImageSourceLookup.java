/*
 * Adapts ImageSourceProvider.a to a one-argument Kotlin function; non-String arguments fail the
 * cast.
 */
package image;

import com.facebook.fresco.vito.source.ImageSourceProvider;

import kotlin.jvm.functions.Function1;

public final class ImageSourceLookup implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ImageSourceProvider.a((String) obj);
    }
}
