/*
 * Checks colour round trips: an ARGB int through a colour object back to the same int, and a long
 * packed in sRGB from red 1, green 0, blue 0, alpha 1 converting to opaque red 0xFFFF0000.
 */
package com.facebook.react.bridge;

import static org.junit.Assert.assertEquals;

import android.graphics.ColorSpace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorOutlinesTest {
  @Test
  public void colorConversion() {
    assertEquals(0xFF336699, ColorArgbConverter.toArgb(ColorFromIntFactory.colorFromInt(0xFF336699)));
    long red = ColorPackHelper.packColor(1, 0, 0, 1, ColorSpace.get(ColorSpace.Named.SRGB));
    assertEquals(0xFFFF0000, ColorArgbConverter.toArgb(ColorFromLongFactory.colorFromLong(red)));
  }
}
