package app.start;

import android.app.Application;

import app.appleauth.AppleAuthPackage;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.horcrux.svg.SvgPackage;

import java.util.Arrays;
import java.util.List;

import react.keyboard.KeyboardInputPackage;

/**
 * The program's Application: holds the React Native host with the program's packages, and makes
 * the start-up calls of its parts.
 */
public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.<ReactPackage>asList(
          new SvgPackage(), new KeyboardInputPackage(MainApplication.this), new AppleAuthPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    com.moengage.core.SdkInitializer.initialise(this);
  }
}
