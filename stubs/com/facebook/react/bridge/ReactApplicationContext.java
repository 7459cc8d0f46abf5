// Stands in for React Native's ReactApplicationContext: the React context made on the Application.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context base) {
    super(base);
  }
}
