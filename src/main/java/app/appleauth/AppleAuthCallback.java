/*
 * Receives the outcome of an authorization flow: success with four non-null strings, a failure
 * with its cause, or a cancellation.
 */
package app.appleauth;

import androidx.annotation.NonNull;

public interface AppleAuthCallback {
  void onAuthorized(@NonNull String authorizationCode,
                    @NonNull String identityToken,
                    @NonNull String realUserStatus,
                    @NonNull String receivedState
  );

  void onFailure(@NonNull Throwable error);

  void onCancelled();
}
