/*
 * Zero-argument Kotlin function that holds one AppStateNotifier and passes it to the static
 * AppStateNotifier.e on each invocation.
 */
package app.state;

import com.moengage.core.internal.notifier.appstate.AppStateNotifier;

import kotlin.jvm.functions.Function0;

public final class AppStateResumeTask implements Function0 {
    public final AppStateNotifier notifier;

    public AppStateResumeTask(AppStateNotifier appStateNotifier) {
        this.notifier = appStateNotifier;
    }

    /**
     * Whatever e returns is passed back to the caller unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppStateNotifier.e(this.notifier);
    }
}
