/*
 * Captures a BatchHelper and a BatchCreationMeta at construction so that a later invoke can pass
 * both to the static BatchHelper.s.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;
import com.moengage.core.internal.model.reports.BatchCreationMeta;

import kotlin.jvm.functions.Function0;

public final class BatchHelperCreationTask implements Function0 {

    public BatchHelperCreationTask(BatchHelper batchHelper, BatchCreationMeta batchCreationMeta) {
        this.batchHelper = batchHelper;
        this.batchCreationMeta = batchCreationMeta;
    }

    @Override
    public final Object invoke() {
        // Arguments keep constructor order, helper first and meta second; each invoke repeats the
        // call and returns s's result unchanged.
        return BatchHelper.s(this.batchHelper, this.batchCreationMeta);
    }

    public final BatchHelper batchHelper;
    public final BatchCreationMeta batchCreationMeta;
}
