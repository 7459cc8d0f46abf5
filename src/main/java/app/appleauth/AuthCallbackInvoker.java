/*
 * Wraps an AppleAuthCallback as a Kotlin one-argument function that casts its argument to
 * AuthResult, which throws ClassCastException for any other type, and returns
 * AuthResultHandler.handleResult's value.
 */
package app.appleauth;

import kotlin.jvm.functions.Function1;

public final class AuthCallbackInvoker implements Function1 {
  public final AppleAuthCallback callback;

  public AuthCallbackInvoker(AppleAuthCallback callback) {
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    return AuthResultHandler.handleResult(callback, (AuthResult) obj);
  }
}
