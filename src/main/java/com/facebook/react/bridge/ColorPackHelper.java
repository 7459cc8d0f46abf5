/*
 * Packs four float components and a color space into a single color long with Color.pack.
 */
package com.facebook.react.bridge;

import android.graphics.Color;
import android.graphics.ColorSpace;

public abstract class ColorPackHelper {
  public static long packColor(float r, float g, float b, float a, ColorSpace colorSpace) {
    return Color.pack(r, g, b, a, colorSpace);
  }
}
