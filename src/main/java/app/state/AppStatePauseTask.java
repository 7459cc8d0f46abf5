/*
 * Zero-argument Kotlin function that holds one AppStateNotifier and passes it to the static
 * AppStateNotifier.c on each invocation.
 */
package app.state;

import com.moengage.core.internal.notifier.appstate.AppStateNotifier;

import kotlin.jvm.functions.Function0;

public final class AppStatePauseTask implements Function0 {
    public final AppStateNotifier notifier;

    public AppStatePauseTask(AppStateNotifier appStateNotifier) {
        this.notifier = appStateNotifier;
    }

    /**
     * Whatever c returns is passed back to the caller unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppStateNotifier.c(this.notifier);
    }
}
