package com.lansano.otpublishers.headless;

/**
 * Strings of the consent screens, as held by R.
 */
public abstract class StringIds {
  public static int sdkVersion = R.string.sdkVersion;
}
