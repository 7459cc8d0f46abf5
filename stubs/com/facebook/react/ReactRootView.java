// Stands in for React Native's ReactRootView: the view the JavaScript app renders into (stays empty
// here, as no JavaScript runs).
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  public ReactRootView(Context context) {
    super(context);
  }
}
