/*
 * Decodes a packed color long, which carries its color space, into a Color.
 */
package com.facebook.react.bridge;

import android.graphics.Color;

public abstract class ColorFromLongFactory {
  public static Color colorFromLong(long j) {
    return Color.valueOf(j);
  }
}
