// Stands in for the UI library's keyboard input module: the methods JavaScript calls.
package com.wix.reactnativeuilib.keyboardinput;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import react.keyboard.KeyboardInputController;

public class KeyboardInputModule extends ReactContextBaseJavaModule {
  private final KeyboardInputController controller;

  public KeyboardInputModule(ReactApplicationContext reactContext, KeyboardInputController controller) {
    super(reactContext);
    this.controller = controller;
  }

  @Override
  public String getName() {
    return "CustomKeyboardInputTemp";
  }

  @ReactMethod
  public void reset(Promise promise) {
    controller.toggleKeyboard(promise);
  }

  @ReactMethod
  public void clearFocusedView() {
    controller.clearFocus();
  }
}
