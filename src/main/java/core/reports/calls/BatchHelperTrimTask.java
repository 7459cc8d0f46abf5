/*
 * Keeps one BatchHelper so that a later invoke can pass it to the static BatchHelper.k.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperTrimTask implements Function0 {

    public BatchHelperTrimTask(BatchHelper batchHelper) {
        this.batchHelper = batchHelper;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls k again and returns its result.
        return BatchHelper.k(this.batchHelper);
    }

    public final BatchHelper batchHelper;
}
