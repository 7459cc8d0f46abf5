package com.lansano.otpublishers.headless;

/**
 * Placeholder images of the consent screens, as held by R.
 */
public abstract class DrawableIds {
  public static int banner_logo = R.drawable.banner_logo;
  /**
   * Resource names must be lowercase, hence pclogoplaceholder behind pcLogoPlaceholder.
   */
  public static int pcLogoPlaceholder = R.drawable.pclogoplaceholder;
}
