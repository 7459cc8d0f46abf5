// Stands in for React Native's ViewManager: makes and updates the native views of one JavaScript view name.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeModule;

public abstract class ViewManager implements NativeModule {
}
