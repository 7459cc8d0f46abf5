// Stands in for the SVG library's native module of the SVG root views.
package com.horcrux.svg;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

/**
 * The native module JavaScript reaches the SVG root views through.
 */
@ReactModule(name = SvgViewModule.NAME)
public class SvgViewModule extends ReactContextBaseJavaModule {
  public static final String NAME = "RNSVGSvgViewModule";

  public SvgViewModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }
}
