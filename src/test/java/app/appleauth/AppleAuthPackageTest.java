/*
 * Checks that the package builds exactly one native module with the expected name and a new
 * instance per call, and returns an empty view manager list that cannot be added to.
 */
package app.appleauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;

import java.util.List;

import org.junit.Test;

public class AppleAuthPackageTest {
  @Test
  public void appleAuthModuleRegistration() {
    AppleAuthPackage authPackage = new AppleAuthPackage();
    List<NativeModule> modules = authPackage.createNativeModules(null);
    assertEquals(1, modules.size());
    assertEquals("RNAppleAuthModuleAndroid", modules.get(0).getName());
    // assertNotSame proves each createNativeModules call builds a fresh module.
    assertNotSame(modules.get(0), authPackage.createNativeModules(null).get(0));
    assertTrue(authPackage.createViewManagers(null).isEmpty());
    assertThrows(UnsupportedOperationException.class, () -> authPackage.createViewManagers(null).add(null));
  }
}
