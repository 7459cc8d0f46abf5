/*
 * Kotlin Function0 holding one ShowTestInApp set in the constructor. Each invoke hands it to the
 * static ShowTestInApp.f and returns whatever that yields.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.ShowTestInApp;

import kotlin.jvm.functions.Function0;

public final class ShowTestInAppFFunction implements Function0 {
    public final ShowTestInApp tester;

    @Override
    public final Object invoke() {
        return ShowTestInApp.f(this.tester);
    }

    public ShowTestInAppFFunction(ShowTestInApp showTestInApp) {
        this.tester = showTestInApp;
    }
}
