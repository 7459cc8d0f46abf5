/*
 * Registers activity tracking when the package is created. It then lazily builds one observer,
 * tracker and controller per React application context, and hands that same controller to the
 * keyboard native module and the view manager.
 */
package react.keyboard;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.wix.reactnativeuilib.keyboardinput.CustomKeyboardRootViewManager;
import com.wix.reactnativeuilib.keyboardinput.KeyboardInputModule;

import java.util.Arrays;
import java.util.List;

public class KeyboardInputPackage implements ReactPackage {
    private KeyboardInputController controller;

    public KeyboardInputPackage(final Application application) {
        ActivityTracker.registerLifecycleCallbacks(application);
    }

    /**
     * Synchronized so that two create calls cannot race and build two controllers for the same
     * context.
     */
    private synchronized void ensureInitialized(ReactApplicationContext reactContext) {
        // Because the graph is rebuilt only when the context differs, both create methods share
        // one controller per context, while a new context replaces the held context and the whole
        // graph.
        if (ReactContextHolder.getReactContext() != reactContext) {
            ReactContextHolder.setReactContext(reactContext);
            RootViewObserver rootViewObserver = new RootViewObserver(reactContext);
            KeyboardStateTracker tracker = new KeyboardStateTracker(rootViewObserver);
            controller = new KeyboardInputController(reactContext, tracker, rootViewObserver);
        }
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        ensureInitialized(reactContext);
        return Arrays.<NativeModule>asList(new KeyboardInputModule(reactContext, controller));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        ensureInitialized(reactContext);
        CustomKeyboardRootViewManager viewManager = new CustomKeyboardRootViewManager(controller);
        return Arrays.<ViewManager>asList(viewManager);
    }
}
