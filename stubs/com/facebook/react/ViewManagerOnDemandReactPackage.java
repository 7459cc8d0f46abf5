// Stands in for React Native's ViewManagerOnDemandReactPackage: view managers made when a name is asked for.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;

public interface ViewManagerOnDemandReactPackage {
  Collection<String> getViewManagerNames(ReactApplicationContext reactContext);

  ViewManager createViewManager(ReactApplicationContext reactContext, String viewManagerName);
}
