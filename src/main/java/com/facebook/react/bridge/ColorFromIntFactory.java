/*
 * Wraps a packed ARGB int in an sRGB Color object through Color.valueOf.
 */
package com.facebook.react.bridge;

import android.graphics.Color;

public abstract class ColorFromIntFactory {
  public static Color colorFromInt(int i) {
    return Color.valueOf(i);
  }
}
