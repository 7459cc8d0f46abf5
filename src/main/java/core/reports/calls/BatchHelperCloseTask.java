/*
 * Keeps one BatchHelper so that a later invoke can pass it to the static BatchHelper.h.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperCloseTask implements Function0 {

    public BatchHelperCloseTask(BatchHelper batchHelper) {
        this.batchHelper = batchHelper;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls h again and returns its result.
        return BatchHelper.h(this.batchHelper);
    }

    public final BatchHelper batchHelper;
}
