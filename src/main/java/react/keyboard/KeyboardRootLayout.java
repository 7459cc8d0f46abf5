/*
 * A FrameLayout that ties the controller's window-mode handling to its own attachment, and
 * restores keyboard state when its first child arrives.
 */
package react.keyboard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardRootLayout extends FrameLayout {

    private final KeyboardInputController controller;

    public KeyboardRootLayout(Context context, KeyboardInputController controller) {
        super(context);
        this.controller = controller;
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Enabling after super saves the window's current mode; detaching restores it before super
        // runs.
        controller.setAdjustEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        controller.setAdjustEnabled(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        // onViewAdded runs after the child is counted, so a count of 1 means the first child was
        // just added.
        if (getChildCount() == 1) {
            controller.restoreKeyboardState();
        }
        super.onViewAdded(child);
    }
}
