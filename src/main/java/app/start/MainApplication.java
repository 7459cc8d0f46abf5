package app.start;

import android.app.Application;

import app.appleauth.AppleAuthPackage;
import app.file.loader.FileLoaderFactory;
import app.svg.SvgGlideModule;

import com.bumptech.glide.Glide;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.horcrux.svg.SvgPackage;
import com.moengage.core.SdkInitializer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import react.keyboard.KeyboardInputPackage;

/**
 * The program's Application: holds the React Native host with the program's packages, and makes
 * the start-up calls of its parts.
 */
public class MainApplication extends Application implements ReactApplication {

  /**
   * Made once per application; getReactNativeHost always hands out this same host.
   */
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
    SdkInitializer.initialise(this);
    // No generated Glide module exists, so the program's Glide parts are joined here.
    Glide glide = Glide.get(this);
    // Glide.get makes the shared Glide on its first call, so these registrations change it for
    // every later load.
    new SvgGlideModule().registerComponents(this, glide, glide.getRegistry());
    // prepend puts this File loader ahead of Glide's own File loaders, so it is tried first.
    glide.getRegistry().prepend(File.class, File.class, new FileLoaderFactory());
  }
}
