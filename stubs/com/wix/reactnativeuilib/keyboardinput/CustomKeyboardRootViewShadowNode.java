// Stands in for the UI library's shadow node of the custom keyboard root view: it holds the keyboard
// height the layout gives that view.
package com.wix.reactnativeuilib.keyboardinput;

import react.keyboard.KeyboardInputController;

public class CustomKeyboardRootViewShadowNode {
  private float height;

  public CustomKeyboardRootViewShadowNode(KeyboardInputController controller) {
    controller.setKeyboardModule(this);
  }

  public float getKeyboardHeight() {
    return height;
  }

  public void setKeyboardHeight(int height) {
    this.height = height;
  }
}
