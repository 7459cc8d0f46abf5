package com.lansano.otpublishers.headless;

/**
 * Dimensions of the consent screens, as held by R.
 */
public abstract class DimenIds {
  /**
   * Resource ids, not pixel values; resolve them through Resources before use.
   */
  public static int pcLogoEndMargin = R.dimen.pcLogoEndMargin;
  public static int pcLogoTopMargin = R.dimen.pcLogoTopMargin;
}
