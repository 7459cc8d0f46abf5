// Stands in for the SVG library's native module of the SVG elements.
package com.horcrux.svg;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

/**
 * The native module JavaScript reaches the SVG elements through.
 */
@ReactModule(name = RNSVGRenderableManager.NAME)
public class RNSVGRenderableManager extends ReactContextBaseJavaModule {
  public static final String NAME = "RNSVGRenderableModule";

  public RNSVGRenderableManager(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }
}
