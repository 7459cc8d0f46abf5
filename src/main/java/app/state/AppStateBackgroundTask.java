/*
 * Zero-argument Kotlin function that holds one AppStateNotifier and passes it to the static
 * AppStateNotifier.b each time it is invoked.
 */
package app.state;

import com.moengage.core.internal.notifier.appstate.AppStateNotifier;

import kotlin.jvm.functions.Function0;

public final class AppStateBackgroundTask implements Function0 {
    public final AppStateNotifier notifier;

    public AppStateBackgroundTask(AppStateNotifier appStateNotifier) {
        this.notifier = appStateNotifier;
    }

    /**
     * Whatever b returns is passed back to the caller unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppStateNotifier.b(this.notifier);
    }
}
