/*
 * Declares the abstract native side of an image-cropping module for React Native; a subclass
 * supplies cropImage, which receives an image URI and an options map and reports its outcome
 * through the promise.
 */
package com.reactnativecommunity.imageeditor;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeRNCImageEditorSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript finds the module by this name, so changing it breaks the lookup from script.
   */
  public static final String NAME = "RNCImageEditor";

  public NativeRNCImageEditorSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public abstract void cropImage(String uri, ReadableMap options, Promise promise);
}
