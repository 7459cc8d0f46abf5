/*
 * Wraps a tag as a Kotlin one-argument function that forwards the tag and its argument to
 * CrashExceptionHandler.i.
 */
package tordedor;

import com.moengage.core.internal.debugger.crashtracker.CrashExceptionHandler;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CrashTagFilterCallback implements Function1 {
    public final String tag;

    public CrashTagFilterCallback(String tag) {
        this.tag = tag;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object entry) {
        // A non-null argument that is not a Map.Entry throws ClassCastException here, before i
        // runs.
        return CrashExceptionHandler.i(this.tag, (Map.Entry)entry);
    }
}
