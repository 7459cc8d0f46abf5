/*
 * Binds a SideSheetBehavior and a target state at construction; perform hands both, with the view
 * and command arguments, to the static SideSheetBehavior.I and returns its boolean as the action's
 * result.
 */
package app.sidesheet;

import accessibility.AccessibilityViewCommand;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Passes an accessibility action for the given state on to the side sheet behavior. */
public final class SideSheetAccessibilityAction implements AccessibilityViewCommand {
    public final SideSheetBehavior sideSheet;
    public final int state;

    public SideSheetAccessibilityAction(SideSheetBehavior sideSheetBehavior, int state) {
        sideSheet = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.I(sideSheet, state, view, commandArguments);
    }
}
