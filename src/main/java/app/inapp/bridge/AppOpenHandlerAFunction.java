/*
 * Wraps an AppOpenHandler, fixed at construction, in a Kotlin Function0. Each invoke passes that
 * same handler to the static AppOpenHandler.a and returns the result.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.AppOpenHandler;

import kotlin.jvm.functions.Function0;

public final class AppOpenHandlerAFunction implements Function0 {
    public final AppOpenHandler handler;

    @Override
    public final Object invoke() {
        return AppOpenHandler.a(this.handler);
    }

    public AppOpenHandlerAFunction(AppOpenHandler appOpenHandler) {
        this.handler = appOpenHandler;
    }
}
