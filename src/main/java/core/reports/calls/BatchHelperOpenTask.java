/*
 * Keeps one BatchHelper so that a later invoke can pass it to the static BatchHelper.m.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperOpenTask implements Function0 {

    public BatchHelperOpenTask(BatchHelper batchHelper) {
        this.batchHelper = batchHelper;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls m again and returns its result.
        return BatchHelper.m(this.batchHelper);
    }

    public final BatchHelper batchHelper;
}
