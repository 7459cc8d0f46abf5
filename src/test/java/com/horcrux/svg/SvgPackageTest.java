package com.horcrux.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.uimanager.ViewManager;

import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Checks that SvgPackage lists 29 view manager names, creates a manager for each name that reports
 * that name and is new on every call, exposes two module infos, and returns null for unknown
 * names.
 */
public class SvgPackageTest {
  private final SvgPackage svgPackage = new SvgPackage();

  @Test
  public void svgViewsAndModulesByName() {
    List<String> names = svgPackage.getViewManagerNames(null);
    assertEquals(29, names.size());
    assertTrue(names.contains("RNSVGPath"));
    for (String name : names) {
      // Each listed name must round-trip: the created manager reports exactly the name it was
      // created with.
      assertEquals(name, svgPackage.createViewManager(null, name).getName());
    }
    ViewManager circle = svgPackage.createViewManager(null, "RNSVGCircle");
    // Managers are not cached; each call builds a new one.
    assertNotSame(circle, svgPackage.createViewManager(null, "RNSVGCircle"));
    assertEquals(Set.of("RNSVGSvgViewModule", "RNSVGRenderableModule"),
        svgPackage.getReactModuleInfoProvider().getReactModuleInfos().keySet());
    assertEquals(29, svgPackage.createViewManagers(null).size());
    // No JavaScript modules are exported.
    assertTrue(svgPackage.createJSModules().isEmpty());
  }

  @Test
  public void unknownNamesGiveNull() {
    assertNull(svgPackage.createViewManager(null, "RNSVGUnknown"));
    assertNull(svgPackage.getModule("RNSVGUnknown", null));
  }
}
