/*
 * Zero-argument Kotlin function that captures a notifier and an AppStateData when it is built.
 * Each invocation hands both to the static AppStateNotifier.a.
 */
package app.state;

import com.moengage.core.internal.notifier.appstate.AppStateData;
import com.moengage.core.internal.notifier.appstate.AppStateNotifier;

import kotlin.jvm.functions.Function0;

public final class AppStateChangeTask implements Function0 {
    public final AppStateNotifier notifier;
    public final AppStateData data;

    public AppStateChangeTask(AppStateNotifier appStateNotifier, AppStateData appStateData) {
        this.notifier = appStateNotifier;
        this.data = appStateData;
    }

    /**
     * Passes the notifier first and the data second, and returns whatever a returns, unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppStateNotifier.a(this.notifier, this.data);
    }
}
