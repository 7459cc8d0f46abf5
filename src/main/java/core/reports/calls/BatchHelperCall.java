/*
 * Holds one BatchHelper and exposes the static BatchHelper.o on it as a no-argument Kotlin
 * function whose invoke returns that call's result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperCall implements Function0 {
    public final BatchHelper batchHelper;

    public BatchHelperCall(BatchHelper batchHelper) {
        this.batchHelper = batchHelper;
    }

    @Override
    public final Object invoke() {
        return BatchHelper.o(this.batchHelper);
    }
}
