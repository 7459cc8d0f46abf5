/*
 * Wraps a ShowTestInApp, fixed at construction, in a Kotlin Function0. Each invoke passes that
 * same instance to the static ShowTestInApp.i and returns the result.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.ShowTestInApp;

import kotlin.jvm.functions.Function0;

public final class ShowTestInAppIFunction implements Function0 {
    public final ShowTestInApp tester;

    @Override
    public final Object invoke() {
        return ShowTestInApp.i(this.tester);
    }

    public ShowTestInAppIFunction(ShowTestInApp showTestInApp) {
        this.tester = showTestInApp;
    }
}
