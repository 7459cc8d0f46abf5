// Stands in for React Native's ReactApplication: an Application that holds the React Native host.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
