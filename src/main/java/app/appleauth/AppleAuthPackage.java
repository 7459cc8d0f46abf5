/*
 * Registers native modules with React Native: each call to createNativeModules builds one new
 * AppleAuthenticationAndroidModule bound to the given context, and no view managers are supplied.
 */
package app.appleauth;

import androidx.annotation.NonNull;

import com.RNAppleAuthentication.AppleAuthenticationAndroidModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppleAuthPackage implements ReactPackage {

  @NonNull
  @Override
  public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext appcontext) {
    // A new list and module are made on every call, so separate contexts never share a module
    // instance.
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new AppleAuthenticationAndroidModule(appcontext));
    return modules;
  }

  @NonNull
  @Override
  public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
