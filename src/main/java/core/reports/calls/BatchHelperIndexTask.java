/*
 * Binds a BatchHelper and an int so that invoke calls the static BatchHelper.d with both and
 * returns its result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperIndexTask implements Function0 {

    public BatchHelperIndexTask(BatchHelper batchHelper, int index) {
        this.batchHelper = batchHelper;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return BatchHelper.d(this.batchHelper, this.index);
    }

    public final BatchHelper batchHelper;
    /**
     * Copied at construction and passed to d exactly as given; no range check is made here.
     */
    public final int index;
}
