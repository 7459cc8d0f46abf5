// Stands in for the UI library's view manager of the custom keyboard root view.
package com.wix.reactnativeuilib.keyboardinput;

import android.content.Context;

import com.facebook.react.uimanager.ViewManager;

import react.keyboard.KeyboardInputController;
import react.keyboard.KeyboardRootLayout;

public class CustomKeyboardRootViewManager extends ViewManager {
  private final KeyboardInputController controller;

  public CustomKeyboardRootViewManager(KeyboardInputController controller) {
    this.controller = controller;
  }

  @Override
  public String getName() {
    return "CustomKeyboardViewNative";
  }

  /**
   * This is not an override: React Native's ViewManager declares createViewInstance with a
   * ThemedReactContext.
   */
  public KeyboardRootLayout createViewInstance(Context context) {
    return new KeyboardRootLayout(context, controller);
  }

  public CustomKeyboardRootViewShadowNode createShadowNodeInstance() {
    return new CustomKeyboardRootViewShadowNode(controller);
  }
}
