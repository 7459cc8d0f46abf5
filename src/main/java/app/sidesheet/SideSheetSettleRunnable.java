package app.sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Runs the side sheet behavior's deferred work for the given state. */
public final class SideSheetSettleRunnable implements Runnable {
    /**
     * The state is captured now, so a later run uses this value, not the behavior's current one.
     */
    public final SideSheetBehavior sideSheet;
    public final int state;

    public SideSheetSettleRunnable(SideSheetBehavior sideSheetBehavior, int state) {
        sideSheet = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior.J(sideSheet, state);
    }
}
