/*
 * Watches the current window's global layouts while the React host is active, and tells registered
 * listeners whenever the React root view returned by WindowAccess changes, including a change to
 * null. Resume attaches a layout listener to the decor view, destroy detaches it, and pause leaves
 * it in place.
 */
package react.keyboard;

import android.view.ViewTreeObserver;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;

import uiutil.WindowAccess;

import java.util.HashSet;
import java.util.Set;

public class RootViewObserver implements LifecycleEventListener {

    /**
     * A set, so adding the same listener twice has no effect; notification order is unspecified.
     */
    private Set<RootViewListener> listeners = new HashSet<>();
    private boolean listening;
    private ReactRootView rootView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            ReactRootView rootView = WindowAccess.getRootView();
            // Compares by reference, so listeners hear only actual changes, not every layout pass.
            if (rootView != RootViewObserver.this.rootView) {
                RootViewObserver.this.rootView = rootView;
                notifyListeners();
            }
        }
    };

    public RootViewObserver(ReactContext reactContext) {
        reactContext.addLifecycleEventListener(this);
    }

    private void notifyListeners() {
        for (RootViewListener l : listeners) {
            l.onRootViewChanged(rootView);
        }
    }

    private void addLayoutListener() {
        // With no window, no listener is attached until the next resume.
        if (WindowAccess.getWindow() != null) {
            WindowAccess.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

    }

    private void removeLayoutListener() {
        if (WindowAccess.getWindow() == null) {
            return;
        }
        WindowAccess.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void addListener(RootViewListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onHostResume() {
        // On a second resume without a destroy between them, the old registration is removed
        // first, so the listener is not added twice to an unchanged decor view.
        if (listening) {
            removeLayoutListener();

        }
        listening = true;
        addLayoutListener();
    }

    @Override
    public void onHostPause() {
    }

    @Override
    public void onHostDestroy() {
        removeLayoutListener();
        listening = false;
    }

    public interface RootViewListener {
        void onRootViewChanged(ReactRootView rootView);
    }
}
