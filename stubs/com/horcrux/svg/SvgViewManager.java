// Stands in for the SVG library's view manager of the SVG root view.
package com.horcrux.svg;

import com.facebook.react.uimanager.ViewManager;

/**
 * The view manager of the SVG root view.
 */
public class SvgViewManager extends ViewManager {
  @Override
  public String getName() {
    return "RNSVGSvgViewAndroid";
  }
}
