/*
 * Binds one BatchUpdater to the static BatchUpdater.b, so it can be passed around as a no-argument
 * Kotlin function returning that call's result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchUpdater;

import kotlin.jvm.functions.Function0;

public final class BatchUpdaterBCall implements Function0 {
    public final BatchUpdater batchUpdater;

    public BatchUpdaterBCall(BatchUpdater batchUpdater) {
        this.batchUpdater = batchUpdater;
    }

    @Override
    public final Object invoke() {
        return BatchUpdater.b(this.batchUpdater);
    }
}
