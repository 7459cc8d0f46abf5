/*
 * Converts a Color to a packed sRGB ARGB int through toArgb.
 */
package com.facebook.react.bridge;

import android.graphics.Color;

public abstract class ColorArgbConverter {
  public static int toArgb(Color color) {
    return color.toArgb();
  }
}
