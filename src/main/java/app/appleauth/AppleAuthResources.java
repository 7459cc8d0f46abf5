/*
 * Holds two public static, non-final int ids, one for the login error string and one for the login
 * cancel string.
 */
package app.appleauth;

public abstract class AppleAuthResources {
  public static int loginErrorStringId = 2132018382;
  public static int loginCancelStringId = 2132018383;
}
