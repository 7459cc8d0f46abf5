// Stands in for React Native's ReactInstanceManager: makes the React context on the Application, asks
// each package, in list order, for its native modules and view managers, and passes the host activity's
// lifecycle to the context. No JavaScript bundle is loaded.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
  private final Application application;
  private final List<ReactPackage> packages;
  private final Map<ReactPackage, List<NativeModule>> nativeModules = new LinkedHashMap<>();
  private final Map<ReactPackage, List<ViewManager>> viewManagers = new LinkedHashMap<>();
  private ReactApplicationContext reactContext;

  public ReactInstanceManager(Application application, List<ReactPackage> packages) {
    this.application = application;
    this.packages = Collections.unmodifiableList(new ArrayList<>(packages));
  }

  /** Makes the context and asks the packages, the first time only. */
  public synchronized ReactApplicationContext createReactContext() {
    // Built on the calling thread, unlike React Native, which builds the context in the
    // background.
    if (reactContext == null) {
      ReactApplicationContext context = new ReactApplicationContext(application);
      context.setActive(true);
      for (ReactPackage reactPackage : packages) {
        nativeModules.put(reactPackage, reactPackage.createNativeModules(context));
        viewManagers.put(reactPackage, reactPackage.createViewManagers(context));
      }
      reactContext = context;
    }
    return reactContext;
  }

  public List<ReactPackage> getPackages() {
    return packages;
  }

  /** The modules the package gave, or an empty list before the context is made. */
  public synchronized List<NativeModule> getNativeModules(ReactPackage reactPackage) {
    return nativeModules.getOrDefault(reactPackage, Collections.emptyList());
  }

  /** The view managers the package gave, or an empty list before the context is made. */
  public synchronized List<ViewManager> getViewManagers(ReactPackage reactPackage) {
    return viewManagers.getOrDefault(reactPackage, Collections.emptyList());
  }

  public synchronized ReactApplicationContext getCurrentReactContext() {
    return reactContext;
  }

  public void onHostResume(Activity activity) {
    if (reactContext != null) {
      reactContext.onHostResume(activity);
    }
  }

  public void onHostPause() {
    if (reactContext != null) {
      reactContext.onHostPause();
    }
  }

  public void onHostDestroy() {
    if (reactContext != null) {
      reactContext.onHostDestroy();
    }
  }
}
