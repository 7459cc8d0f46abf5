/*
 * Keeps one BatchHelper so that a later invoke can pass it to the static BatchHelper.p.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperSendTask implements Function0 {

    public BatchHelperSendTask(BatchHelper batchHelper) {
        this.batchHelper = batchHelper;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls p again and returns its result.
        return BatchHelper.p(this.batchHelper);
    }

    public final BatchHelper batchHelper;
}
