/*
 * Subclasses two generated TurboModule specs with empty bodies to check the module names they
 * report and, by reflection, which spec methods are marked as blocking synchronous React methods.
 */
package com.facebook.fbreact.specs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.reactnativecommunity.imageeditor.NativeRNCImageEditorSpec;

import org.junit.Test;

public class TurboModuleSpecsTest {
  @Test
  public void turboModuleSpecs() throws NoSuchMethodException {
    // A null context is enough here, since the test only reads getName.
    NativeFastingLiveActivitySpec fasting = new NativeFastingLiveActivitySpec(null) {
      @Override
      public void end(Promise promise) {
      }

      @Override
      public void startOrUpdate(String startEpochIso, Promise promise) {
      }

      @Override
      public boolean areActivitiesEnabled() {
        return false;
      }
    };
    NativeRNCImageEditorSpec editor = new NativeRNCImageEditorSpec(null) {
      @Override
      public void cropImage(String uri, ReadableMap options, Promise promise) {
      }
    };
    assertEquals("FastingLiveActivity", fasting.getName());
    assertEquals("RNCImageEditor", editor.getName());
    Class<?> spec = NativeFastingLiveActivitySpec.class;
    // The annotations are read from the spec class itself: areActivitiesEnabled, which returns a
    // boolean, is blocking synchronous, while end, which takes a Promise, is not.
    assertTrue(spec.getMethod("areActivitiesEnabled").getAnnotation(ReactMethod.class).isBlockingSynchronousMethod());
    assertFalse(spec.getMethod("end", Promise.class).getAnnotation(ReactMethod.class).isBlockingSynchronousMethod());
  }
}
