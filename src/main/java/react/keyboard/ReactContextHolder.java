/*
 * Static slot holding the current React application context for the keyboard classes; it is null
 * until setReactContext is called, and each call replaces it.
 */
package react.keyboard;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactContextHolder {

    private static ReactApplicationContext reactContext;

    public static ReactApplicationContext getReactContext() {
        return reactContext;
    }

    public static void setReactContext(ReactApplicationContext reactContext) {
        ReactContextHolder.reactContext = reactContext;
    }
}
