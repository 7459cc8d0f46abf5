/*
 * Declares the native side of a React Native module that JavaScript sees as FastingLiveActivity;
 * getName returns that name for registration. A subclass must implement the three abstract
 * methods, and end and startOrUpdate report their results through the Promise they receive.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeFastingLiveActivitySpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "FastingLiveActivity";

  public NativeFastingLiveActivitySpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public abstract void end(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void startOrUpdate(String startEpochIso, Promise promise);

  /**
   * Returns its boolean straight to the JavaScript caller, with no Promise involved.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public abstract boolean areActivitiesEnabled();
}
