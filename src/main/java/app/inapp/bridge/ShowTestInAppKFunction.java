/*
 * Kotlin Function0 holding one ShowTestInApp set in the constructor. Each invoke hands it to the
 * static ShowTestInApp.k and returns whatever that yields.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.ShowTestInApp;

import kotlin.jvm.functions.Function0;

public final class ShowTestInAppKFunction implements Function0 {
    public final ShowTestInApp tester;

    @Override
    public final Object invoke() {
        return ShowTestInApp.k(this.tester);
    }

    public ShowTestInAppKFunction(ShowTestInApp showTestInApp) {
        this.tester = showTestInApp;
    }
}
