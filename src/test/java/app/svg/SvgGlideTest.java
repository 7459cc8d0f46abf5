/*
 * Exercises SVG loading through Glide: SvgDecoder parses a stream into an SVG sized to the
 * request, SvgDrawableTranscoder turns it into a PictureDrawable, and SvgGlideModule registers
 * both so Glide can load an InputStream as a PictureDrawable. It also checks that the app's
 * started Glide carries that path and places the program's File decoder first, and that non-SVG
 * input fails.
 */
package app.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvgGlideTest {
  /**
   * Wraps text as UTF-8 bytes so the decoder reads it like a file stream.
   */
  private static InputStream stream(String text) {
    return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * A 10 by 20 document; the decode tests compare widths against its declared 10.
   */
  private static final String SVG_TEXT =
      "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"10\" height=\"20\"><rect width=\"5\" height=\"5\"/></svg>";

  @Test
  public void svgImagesThroughGlide() throws IOException {
    SvgDecoder decoder = new SvgDecoder();
    // Integer.MIN_VALUE is Glide's original-size marker, so the document keeps its declared width
    // of 10.
    Resource own = decoder.decode(stream(SVG_TEXT), Integer.MIN_VALUE, Integer.MIN_VALUE, new Options());
    assertEquals(10f, ((SVG) own.get()).getDocumentWidth(), 0f);
    // A requested width of 50 rescales the document width to 50 while the height stays at the
    // original-size marker.
    Resource sized = decoder.decode(stream(SVG_TEXT), 50, Integer.MIN_VALUE, new Options());
    assertEquals(50f, ((SVG) sized.get()).getDocumentWidth(), 0f);
    assertTrue(new SvgDrawableTranscoder().transcode(sized, new Options()).get() instanceof PictureDrawable);

    Registry registry = new Registry();
    // Registration goes into a fresh Registry and works with a null Glide argument.
    new SvgGlideModule().registerComponents(RuntimeEnvironment.getApplication(), null, registry);
    assertNotNull(registry.getLoadPath(InputStream.class, SVG.class, PictureDrawable.class));
    // Glide.get builds the app-wide Glide, whose registry must already hold the same SVG load
    // path.
    Registry started = Glide.get(RuntimeEnvironment.getApplication()).getRegistry();
    assertNotNull(started.getLoadPath(InputStream.class, SVG.class, PictureDrawable.class));
    // The start prepends the program's File decoder, so Glide's own comes after it.
    String filePath = started.getLoadPath(File.class, File.class, File.class).toString();
    // The load path's text lists its decoders in order, so FileLoaderFactory must be named before
    // FileDecoder.
    assertTrue(filePath.indexOf("FileLoaderFactory") >= 0
        && filePath.indexOf("FileLoaderFactory") < filePath.indexOf("FileDecoder"));
  }

  @Test
  public void streamThatIsNoSvgFails() {
    // A parse failure comes out as an IOException whose cause is the SVGParseException.
    IOException error = assertThrows(IOException.class,
        () -> new SvgDecoder().decode(stream("not svg"), 1, 1, new Options()));
    assertTrue(error.getCause() instanceof SVGParseException);
  }
}
