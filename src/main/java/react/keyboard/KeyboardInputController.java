/*
 * Bridges the system soft keyboard and a custom keyboard shadow node for React Native. It reacts
 * to keyboard and root-view events from the tracker and observer it registers with, pushes heights
 * to the node, switches the window between adjust-resize and adjust-pan, and emits a kbdResigned
 * event to JavaScript. Its public calls do their work on the UI thread through UiThreadDispatcher.
 * Mode switches are dropped until setAdjustEnabled(true) is called.
 */
package react.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.wix.reactnativeuilib.keyboardinput.CustomKeyboardRootViewShadowNode;

import uiutil.UiThreadDispatcher;
import uiutil.WindowAccess;

import java.lang.ref.WeakReference;

public class KeyboardInputController implements KeyboardStateTracker.KeyboardStateListener, RootViewObserver.RootViewListener {
    /**
     * When true, the next height passed to applyKeyboardHeight is posted rather than set at once;
     * it starts true, and onKeyboardHidden sets it again.
     */
    private boolean initialShowPending = true;
    /**
     * Window mode captured by setAdjustEnabled(true) and written back by setAdjustEnabled(false);
     * it is 0 until the first enable.
     */
    private int savedSoftInputMode;
    /**
     * Weak, so the controller does not keep the shadow node alive; both readers treat a cleared
     * reference as no node.
     */
    private WeakReference<CustomKeyboardRootViewShadowNode> keyboardModuleRef = new WeakReference<>(null);
    private boolean adjustEnabled = false;

    private final KeyboardStateTracker keyboardSource;
    private final InputMethodManager inputMethodManager;

    public KeyboardInputController(final ReactContext context, KeyboardStateTracker keyboardSource, RootViewObserver rootViewObserver) {
        this.keyboardSource = keyboardSource;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboardSource.addListener(this);
        rootViewObserver.addListener(this);
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean show) {
        // A shown keyboard switches the window to adjust-resize; in either case the node height is
        // reset to 0 and kbdResigned is emitted.
        if (show) {
            setAdjustResize();
        }
        resetKeyboardState();
    }

    @Override
    public void onKeyboardHidden() {
        float keyboardRatio = getKeyboardRatio();
        // A ratio of 0 covers both a node height of 0 and a missing node; either case re-arms the
        // posted first update.
        if (keyboardRatio == 0f) {
            initialShowPending = true;
        }
    }


    @Override
    public void onRootViewChanged(final ReactRootView rootView) {
        setAdjustResize();
        // A null root view still switches the mode but emits nothing.
        if (rootView != null) {
            emitKeyboardResigned();
        }
    }

    private void updateKeyboardHeight() {
        final int height = getKeyboardHeight();
        applyKeyboardHeight(height);
    }

    private void showKeyboard() {
        // No null checks here: the only caller, toggleKeyboard, runs this after confirming a
        // non-null activity whose focus is an EditText.
        final View focus = ActivityTracker.getActivity().getCurrentFocus();
        inputMethodManager.showSoftInput(focus, 0);
    }

    private void postResize(final int height) {
        UiThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                setKeyboardHeight(height);
            }
        });
    }

    private void setAdjustResize() {
        applySoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private int getKeyboardHeight() {
        return keyboardSource.getKeyboardHeight();
    }

    private float getKeyboardRatio() {
        CustomKeyboardRootViewShadowNode keyboardInputModule = keyboardModuleRef.get();
        if (keyboardInputModule != null) {
            return keyboardInputModule.getKeyboardHeight();
        } else {
            return 0f;
        }
    }


    public void clearFocus() {
        UiThreadDispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityTracker.getActivity();
                if (activity != null) {
                    View focus = activity.getCurrentFocus();
                    if (focus != null) {
                        focus.clearFocus();
                    }
                }
            }
        });
    }

    public void toggleKeyboard(final Promise promise) {
        UiThreadDispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityTracker.getActivity();
                if (activity != null) {
                    // An EditText focus asks for the soft keyboard; any other focus resets the
                    // height to 0, emits kbdResigned and switches to adjust-resize.
                    if (activity.getCurrentFocus() instanceof EditText) {
                        showKeyboard();
                    } else {
                        resetKeyboardState();
                        setAdjustResize();
                    }
                    promise.resolve(null);
                }
            }
        });
    }

    private void resetKeyboardState() {
        // Goes through applyKeyboardHeight, so while the pending flag is set this 0 is posted
        // instead of set directly.
        applyKeyboardHeight(0);
        UiThreadDispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                emitKeyboardResigned();
            }
        });
    }

    private void hideKeyboard() {
        final Activity activity = ActivityTracker.getActivity();
        if (activity == null) {
            return;
        }
        final View focus = activity.getCurrentFocus();
        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void restoreKeyboardState() {
        UiThreadDispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Order: the tracker's current height goes to the node first, then the window
                // switches to adjust-pan, then the soft keyboard is hidden.
                updateKeyboardHeight();
                setAdjustPan();
                hideKeyboard();
            }
        });
    }

    private void emitKeyboardResigned() {
        // Emits only while the held React context has an active Catalyst instance; the event
        // carries no payload.
        if (ReactContextHolder.getReactContext().hasActiveCatalystInstance()) {
            ReactContextHolder.getReactContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("kbdResigned", null);

        }
    }

    // The first height update after the pending flag is set is posted instead of applied directly.
    private void applyKeyboardHeight(int height) {
        // Any exception from setting or posting is printed and swallowed, so the caller continues.
        try {
            // Example: with the flag set, a height of 300 is posted and the flag is cleared, so a
            // following 300 is set directly.
            if (initialShowPending) {
                initialShowPending = false;
                postResize(height);
            } else {
                setKeyboardHeight(height);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void setAdjustPan() {
        applySoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void setKeyboardModule(CustomKeyboardRootViewShadowNode keyboardModule) {
        keyboardModuleRef = new WeakReference<>(keyboardModule);
    }

    private void setKeyboardHeight(int height) {
        CustomKeyboardRootViewShadowNode keyboardModule = keyboardModuleRef.get();
        if (keyboardModule != null) {
            keyboardModule.setKeyboardHeight(height);
        }
    }

    private void applySoftInputMode(int softInputMode) {
        // Does nothing before setAdjustEnabled(true), or when no window is available.
        if (adjustEnabled) {
            Window window = WindowAccess.getWindow();
            if (window != null) {
                window.setSoftInputMode(softInputMode);
            }
        }
    }

    public void setAdjustEnabled(boolean adjustEnabled) {
        this.adjustEnabled = adjustEnabled;
        Window window = WindowAccess.getWindow();
        if (window != null) {
            if (this.adjustEnabled) {
                // Enabling records the window's current mode before any resize or pan switch is
                // applied; disabling writes that recorded mode back.
                savedSoftInputMode = window.getAttributes().softInputMode;
            } else {
                window.setSoftInputMode(savedSoftInputMode);
            }
        }
    }
}
