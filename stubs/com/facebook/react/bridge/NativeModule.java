// Stands in for React Native's NativeModule (react-android is not served): a module known by name.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
