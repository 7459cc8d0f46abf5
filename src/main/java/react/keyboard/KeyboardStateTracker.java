/*
 * Registers with a RootViewObserver and, on each new root view, moves its global-layout listener
 * there and resets the keyboard state. On each layout it reads the window's visible frame height.
 * A height below the largest seen counts as the keyboard showing, and a height back at that
 * largest value counts as hidden. The keyboard height is how much the root view itself shrank
 * since it was attached.
 */
package react.keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.facebook.react.ReactRootView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the soft keyboard's coming and going from the layouts of the current root view: the
 * window's visible frame shrinks while the keyboard shows.
 */
public class KeyboardStateTracker implements RootViewObserver.RootViewListener {
    private final List<KeyboardStateListener> listeners = new ArrayList<>();
    private final Rect frame = new Rect();
    private ReactRootView rootView;
    private ViewTreeObserver observer;
    /**
     * The root's height when it was attached; the keyboard height is measured against it.
     */
    private int baseRootHeight;
    private int largestFrameHeight;
    private int lastFrameHeight;
    private int keyboardHeight;
    private boolean keyboardShown;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            onRootLayout();
        }
    };

    public KeyboardStateTracker(RootViewObserver rootViewObserver) {
        rootViewObserver.addListener(this);
    }

    public void addListener(KeyboardStateListener listener) {
        listeners.add(listener);
    }

    /**
     * The measured height, or half the root's height before any keyboard was seen.
     */
    public int getKeyboardHeight() {
        // Example: a 2000 px root with no keyboard measured yet gives 1000.
        return keyboardHeight > 0 ? keyboardHeight : baseRootHeight / 2;
    }

    @Override
    public void onRootViewChanged(ReactRootView rootView) {
        // Calling remove on an observer that is no longer alive throws, hence the isAlive check.
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        observer = null;
        this.rootView = rootView;
        keyboardHeight = 0;
        keyboardShown = false;
        if (rootView != null) {
            observer = rootView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(layoutListener);
            baseRootHeight = rootView.getHeight();
            largestFrameHeight = frameHeight();
            lastFrameHeight = largestFrameHeight;
        }
    }

    private int frameHeight() {
        rootView.getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }

    private void onRootLayout() {
        int height = frameHeight();
        // Layouts that leave the frame height unchanged are ignored, so listeners hear only
        // changes.
        if (height == lastFrameHeight) {
            return;
        }
        lastFrameHeight = height;
        largestFrameHeight = Math.max(largestFrameHeight, height);
        // Example: with a largest height of 1800, a frame of 1100 reports shown, and a later 1800
        // reports hidden.
        if (height < largestFrameHeight) {
            int shrunk = baseRootHeight - rootView.getHeight();
            // If the root itself did not shrink, the last measured height or the fallback stays.
            if (shrunk > 0) {
                keyboardHeight = shrunk;
            }
            // appeared is true only on the first shrink; further shrinks while shown report false.
            boolean appeared = !keyboardShown;
            keyboardShown = true;
            for (KeyboardStateListener listener : listeners) {
                listener.onKeyboardVisibilityChanged(appeared);
            }
        } else {
            // A frame growing past the old largest also lands here and reports hidden, even if no
            // keyboard had shown.
            keyboardShown = false;
            for (KeyboardStateListener listener : listeners) {
                listener.onKeyboardHidden();
            }
        }
    }

    public interface KeyboardStateListener {
        void onKeyboardVisibilityChanged(boolean show);

        void onKeyboardHidden();
    }
}
