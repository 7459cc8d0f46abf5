/*
 * Kotlin Function0 holding one AppOpenHandler set in the constructor. Each invoke hands it to the
 * static AppOpenHandler.b and returns whatever that yields.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.AppOpenHandler;

import kotlin.jvm.functions.Function0;

public final class AppOpenHandlerBFunction implements Function0 {
    public final AppOpenHandler handler;

    @Override
    public final Object invoke() {
        return AppOpenHandler.b(this.handler);
    }

    public AppOpenHandlerBFunction(AppOpenHandler appOpenHandler) {
        this.handler = appOpenHandler;
    }
}
