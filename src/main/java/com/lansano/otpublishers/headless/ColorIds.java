package com.lansano.otpublishers.headless;

/**
 * Default toggle colours of the consent screens, as held by R.
 */
public abstract class ColorIds {
  /**
   * Not final, so any code may reassign these ids at run time.
   */
  public static int toggleThumbOffDefault = R.color.toggleThumbOffDefault;
  public static int toggleThumbOnDefault = R.color.toggleThumbOnDefault;
  public static int toggleTrackDefault = R.color.toggleTrackDefault;
}
