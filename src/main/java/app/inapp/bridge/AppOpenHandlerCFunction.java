/*
 * Captures an AppOpenHandler once in a final field and, on every invoke, passes it to the static
 * AppOpenHandler.c, returning that value as the Function0 result.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.AppOpenHandler;

import kotlin.jvm.functions.Function0;

public final class AppOpenHandlerCFunction implements Function0 {
    public final AppOpenHandler handler;

    @Override
    public final Object invoke() {
        return AppOpenHandler.c(this.handler);
    }

    public AppOpenHandlerCFunction(AppOpenHandler appOpenHandler) {
        this.handler = appOpenHandler;
    }
}
