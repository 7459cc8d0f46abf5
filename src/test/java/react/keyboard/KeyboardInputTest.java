/*
 * Robolectric tests that drive the keyboard-input classes through the application's React host and
 * real activity windows. They check the window's soft input mode, the height held by
 * CustomKeyboardRootViewShadowNode, listener events and the calls recorded for JavaScript. Each
 * test reaches the keyboard package as the host's second package, and controllerOf reads that
 * package's controller. Main-looper work runs only when idle is called, so assertions before and
 * after idle separate what happens at once from what is posted.
 */
package react.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.start.MainActivity;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.wix.reactnativeuilib.keyboardinput.CustomKeyboardRootViewManager;
import com.wix.reactnativeuilib.keyboardinput.KeyboardInputModule;
import com.wix.reactnativeuilib.keyboardinput.CustomKeyboardRootViewShadowNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeyboardInputTest {
  /**
   * These three adjust modes are compared with the window's softInputMode. Because showing starts
   * every window at NOTHING, any other value must come from the code under test.
   */
  private static final int RESIZE = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
  private static final int PAN = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
  private static final int NOTHING = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

  private final Application app = RuntimeEnvironment.getApplication();
  private final ReactInstanceManager host =
      ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();

  /**
   * Runs every task queued on the main looper, including posted layout callbacks, so the
   * assertions that follow see their effects.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).runToEndOfTasks();
  }

  /**
   * A ReactRootView built on the Application has no Activity context, so each call here gets a
   * freshly set-up Activity. The root becomes its content view, which is why the tests find it as
   * child 0 of android.R.id.content.
   */
  private Activity showing(ReactRootView root) {
    Activity activity = root.getContext() instanceof Activity ? (Activity) root.getContext()
        : Robolectric.buildActivity(Activity.class).setup().get();
    activity.setContentView(root);
    activity.getWindow().setSoftInputMode(NOTHING);
    idle();
    return activity;
  }

  private static int mode(Activity activity) {
    return activity.getWindow().getAttributes().softInputMode;
  }

  /**
   * A renamed field gives NoSuchFieldException here, and a package of another class makes
   * field.get throw IllegalArgumentException.
   */
  private static Object controllerOf(ReactPackage keyboardPackage) throws Exception {
    Field field = KeyboardInputPackage.class.getDeclaredField("controller");
    field.setAccessible(true);
    return field.get(keyboardPackage);
  }

  @Test
  public void keyboardPackageWiring() throws Exception {
    ReactApplicationContext context = host.createReactContext();
    ReactPackage keyboardPackage = host.getPackages().get(1);
    assertEquals(KeyboardInputModule.class, host.getNativeModules(keyboardPackage).get(0).getClass());
    assertEquals(CustomKeyboardRootViewManager.class, host.getViewManagers(keyboardPackage).get(0).getClass());
    assertSame(context, ReactContextHolder.getReactContext());
    Object controller = controllerOf(keyboardPackage);
    assertNotNull(controller);
    keyboardPackage.createNativeModules(context);
    // Asking for native modules again keeps the same controller, but createViewManagers with a new
    // context replaces it.
    assertSame(controller, controllerOf(keyboardPackage));
    keyboardPackage.createViewManagers(new ReactApplicationContext(app));
    assertNotSame(controller, controllerOf(keyboardPackage));
  }

  @Test
  public void currentActivityTracking() throws Exception {
    // ActivityTracker reports the most recently created live activity. It gives the second while
    // both are alive, still the second after the first is destroyed, and null once both are gone.
    ActivityTracker.registerLifecycleCallbacks(app);
    ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
    assertSame(first.get(), ActivityTracker.getActivity());
    ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
    assertSame(second.get(), ActivityTracker.getActivity());
    first.destroy();
    assertSame(second.get(), ActivityTracker.getActivity());
    second.destroy();
    assertNull(ActivityTracker.getActivity());
    // With no activity tracked, restoring the keyboard state has no keyboard to hide.
    host.createReactContext();
    ((KeyboardInputController) controllerOf(host.getPackages().get(1))).restoreKeyboardState();
    // No assertion follows: the test passes as long as the restore, and any tasks it posts, run
    // without throwing while no activity is tracked.
    idle();
  }

  @Test
  public void rootViewChangeDetection() {
    ActivityTracker.registerLifecycleCallbacks(app);
    Activity activity = showing(new ReactRootView(app));
    ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    RootViewObserver observer = new RootViewObserver(new ReactContext(app));
    List<ReactRootView> seen = new ArrayList<>();
    observer.addListener(seen::add);
    // The observer is resumed twice before any layout, yet the first layout adds the root to seen
    // only once.
    observer.onHostResume();
    observer.onHostResume();
    root.requestLayout();
    idle();
    assertEquals(List.of(root), seen);
    // A second layout of the same root adds nothing, so the same root is not reported twice in a
    // row.
    root.requestLayout();
    idle();
    assertEquals(1, seen.size());
    // Both resumes attached one layout listener, so after destroy no layout is seen.
    observer.onHostDestroy();
    activity.setContentView(new ReactRootView(activity));
    idle();
    assertEquals(1, seen.size());
  }

  @Test
  public void softInputModeAndCustomKeyboardHeight() {
    ReactApplicationContext context = host.createReactContext();
    Activity activity = showing(new ReactRootView(app));
    ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    RootViewObserver observer = new RootViewObserver(context);
    KeyboardStateTracker tracker = new KeyboardStateTracker(observer);
    KeyboardInputController controller = new KeyboardInputController(context, tracker, observer);
    CustomKeyboardRootViewShadowNode node = new CustomKeyboardRootViewShadowNode(controller);
    node.setKeyboardHeight(300);
    controller.setAdjustEnabled(true);
    tracker.onRootViewChanged(root);
    controller.onRootViewChanged(root);
    // Because adjust was enabled before the root arrived, the root change sets RESIZE and records
    // one kbdResigned emit with a null argument on the host-made context.
    assertEquals(RESIZE, mode(activity));
    assertEquals(List.of("RCTDeviceEventEmitter.emit [kbdResigned, null]"), context.getJSCalls());

    List<Object> resolved = new ArrayList<>();
    controller.toggleKeyboard(resolved::add);
    // The promise resolves with null at once, but the node keeps 300 until idle runs, so the reset
    // to 0 is posted to the main looper.
    assertEquals(Collections.singletonList(null), resolved);
    assertEquals(300f, node.getKeyboardHeight(), 0f);
    idle();
    assertEquals(0f, node.getKeyboardHeight(), 0f);

    controller.restoreKeyboardState();
    idle();
    // After restoring and idling, the node holds the tracker's positive height and the mode is
    // PAN. Turning adjust off then sets NOTHING at once, with no idle.
    assertTrue(tracker.getKeyboardHeight() > 0);
    assertEquals(tracker.getKeyboardHeight(), node.getKeyboardHeight(), 0f);
    assertEquals(PAN, mode(activity));
    controller.setAdjustEnabled(false);
    assertEquals(NOTHING, mode(activity));
  }

  @Test
  public void contextWithoutActiveInstanceGetsNoEvent() {
    // This context is made with new rather than by the host. Unlike the host-made context in
    // softInputModeAndCustomKeyboardHeight, which recorded kbdResigned on a root change, it
    // records no JavaScript call.
    ReactApplicationContext handMade = new ReactApplicationContext(app);
    ReactContextHolder.setReactContext(handMade);
    RootViewObserver observer = new RootViewObserver(handMade);
    KeyboardInputController controller =
        new KeyboardInputController(handMade, new KeyboardStateTracker(observer), observer);
    controller.onRootViewChanged(new ReactRootView(app));
    assertTrue(handMade.getJSCalls().isEmpty());
  }

  @Test
  public void customKeyboardRootView() {
    host.createReactContext();
    Activity activity = showing(new ReactRootView(app));
    ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    CustomKeyboardRootViewManager manager =
        (CustomKeyboardRootViewManager) host.getViewManagers(host.getPackages().get(1)).get(0);
    KeyboardRootLayout layout = manager.createViewInstance(activity);
    root.addView(layout);
    layout.addView(new View(activity));
    idle();
    // Adding a child to the attached layout turns NOTHING into PAN once the looper idles, and a
    // RESIZE set by the app stays when another child is added.
    assertEquals(PAN, mode(activity));
    activity.getWindow().setSoftInputMode(RESIZE);
    layout.addView(new View(activity));
    idle();
    assertEquals(RESIZE, mode(activity));
    root.removeView(layout);
    // Removing the layout puts NOTHING back without an idle, so this restore runs during the
    // removal itself.
    assertEquals(NOTHING, mode(activity));
  }

  @Test
  public void keyboardSeenFromShrinkingFrame() throws Exception {
    // Here the activity is the app's MainActivity, and the tracker is read from the package
    // controller's private keyboardSource field instead of being built by the test.
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    ReactPackage keyboardPackage = host.getPackages().get(1);
    Object controller = controllerOf(keyboardPackage);
    Field source = KeyboardInputController.class.getDeclaredField("keyboardSource");
    source.setAccessible(true);
    List<String> events = new ArrayList<>();
    ((KeyboardStateTracker) source.get(controller)).addListener(new KeyboardStateTracker.KeyboardStateListener() {
      @Override
      public void onKeyboardVisibilityChanged(boolean show) {
        events.add("shown " + show);
      }

      @Override
      public void onKeyboardHidden() {
        events.add("hidden");
      }
    });
    CustomKeyboardRootViewManager manager =
        (CustomKeyboardRootViewManager) host.getViewManagers(keyboardPackage).get(0);
    CustomKeyboardRootViewShadowNode node = manager.createShadowNodeInstance();
    ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    Display display = activity.getWindowManager().getDefaultDisplay();
    int fullHeight = root.getHeight();

    // The display and the root both lose the same 260 px. Once the layout gets a child, the node
    // reports exactly 260 and one "shown true" event arrives.
    shadowOf(display).setHeight(display.getHeight() - 260);
    root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullHeight - 260));
    idle();
    KeyboardRootLayout layout = manager.createViewInstance(activity);
    root.addView(layout);
    layout.addView(new View(activity));
    idle();
    assertEquals(260f, node.getKeyboardHeight(), 0f);
    assertEquals(List.of("shown true"), events);
    assertEquals(2, host.getCurrentReactContext().getJSCalls().size());

    // Giving the 260 px back produces "hidden" through onKeyboardHidden. The event list shows that
    // onKeyboardVisibilityChanged is not called with false.
    shadowOf(display).setHeight(display.getHeight() + 260);
    root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullHeight));
    idle();
    assertEquals(List.of("shown true", "hidden"), events);
  }
}
