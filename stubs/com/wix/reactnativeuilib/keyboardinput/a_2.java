// Stands in for the UI library's shadow node of the custom keyboard root view (named as the code uses
// it): holds the keyboard height the layout gives that view.
package com.wix.reactnativeuilib.keyboardinput;

import react.keyboard.KeyboardInputController;

public class a_2 {
  private float height;

  public a_2(KeyboardInputController controller) {
    controller.setKeyboardModule(this);
  }

  public float a() {
    return height;
  }

  public void b(int height) {
    this.height = height;
  }
}
