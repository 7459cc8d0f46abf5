// Stands in for the Apple sign-in library's Android module (its web sign-in service can't be had here):
// the native module under the name JavaScript asks for.
package com.RNAppleAuthentication;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppleAuthenticationAndroidModule extends ReactContextBaseJavaModule {
  public AppleAuthenticationAndroidModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNAppleAuthModuleAndroid";
  }
}
