package com.lansano.otpublishers.headless;

/**
 * Themes of the consent screens, as held by R.
 */
public abstract class StyleIds {
  public static int otSdkTheme = R.style.otSdkTheme;
  public static int tvTheme = R.style.tvTheme;
  public static int tv_banner_theme = R.style.tv_banner_theme;
}
