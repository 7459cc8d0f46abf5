/*
 * Boots the app in Robolectric with native graphics, walks the React instance's packages to list
 * their native modules and view managers, prints the window's view tree and draws the decor view
 * into a PNG. It then asserts the package order, the module and manager counts, the root view and
 * the calls recorded to JavaScript, so adding a package or module changes these numbers.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches MainActivity through the manifest's Application, prints
 * what the start made and what the screen shows, and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @Test
  public void programStart() throws IOException {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the work posted to the main looper during setup, so the React context and root view
    // exist before they are read.
    shadowOf(Looper.getMainLooper()).idle();
    ReactInstanceManager host =
        ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();

    List<String> packages = new ArrayList<>();
    List<String> modules = new ArrayList<>();
    List<String> managers = new ArrayList<>();
    System.out.println("Application: " + activity.getApplication().getClass().getName());
    // Prints the instance id that the SDK's initialise call returns for this application.
    System.out.println("SDK instance (started by MainApplication): " + com.moengage.core.SdkInitializer
        .initialise(activity.getApplication()).getInstanceMeta().getInstanceId());
    // Packages are visited in the instance manager's order, which the package-list assertion
    // depends on.
    for (ReactPackage reactPackage : host.getPackages()) {
      packages.add(reactPackage.getClass().getSimpleName());
      System.out.println("Package " + reactPackage.getClass().getName());
      for (NativeModule module : host.getNativeModules(reactPackage)) {
        modules.add(module.getName());
        System.out.println("  module " + module.getName());
      }
      for (ViewManager manager : host.getViewManagers(reactPackage)) {
        managers.add(manager.getName());
        System.out.println("  view manager " + manager.getName());
      }
    }
    System.out.println(modules.size() + " modules, " + managers.size() + " view managers");
    // Needs a current React context, which the looper idle above provides.
    List<String> calls = host.getCurrentReactContext().getJSCalls();
    System.out.println("Calls to JavaScript: " + calls);
    System.out.println("Screen:");
    View decor = activity.getWindow().getDecorView();
    printTree(decor, "  ");

    // createBitmap rejects a zero width or height, so the decor view must already be laid out.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, and mkdirs creates the folder so
    // the stream can open.
    File png = new File("target/start.png");
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png.getAbsolutePath());

    assertEquals(List.of("SvgPackage", "KeyboardInputPackage", "AppleAuthPackage"), packages);
    assertEquals(4, modules.size());
    assertEquals(30, managers.size());
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The React root view is the content frame's first child and spans its full width.
    assertEquals(ReactRootView.class, content.getChildAt(0).getClass());
    assertEquals(content.getWidth(), content.getChildAt(0).getWidth());
    // By now exactly one call, an emit of kbdResigned with a null argument, has reached
    // JavaScript.
    assertEquals(List.of("RCTDeviceEventEmitter.emit [kbdResigned, null]"), calls);
  }

  /**
   * Prints the view and its descendants depth first, two more spaces per level; TextViews add
   * their quoted text, and INVISIBLE or GONE both print as hidden.
   */
  private static void printTree(View view, String indent) {
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    String shown = view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
    System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x"
        + view.getHeight() + " " + shown + text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
