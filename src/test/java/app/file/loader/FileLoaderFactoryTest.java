/*
 * FileLoaderFactory accepts a File for Glide, and decoding it for a 1 by 2 request yields a
 * resource holding that identical File object.
 */
package app.file.loader;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;

import java.io.File;

import org.junit.Test;

public class FileLoaderFactoryTest {
  @Test
  public void fileToFileDecodingForGlide() {
    File file = new File("any.png");
    FileLoaderFactory factory = new FileLoaderFactory();
    assertTrue(factory.handles(file, new Options()));
    assertSame(file, factory.decode(file, 1, 2, new Options()).get());
  }
}
