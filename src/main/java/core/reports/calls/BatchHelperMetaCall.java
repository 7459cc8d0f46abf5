/*
 * Captures a BatchHelper and a BatchCreationMeta so that BatchHelper.t can run later as a
 * no-argument Kotlin function; both fields are fixed at construction and passed unchanged on each
 * invoke.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;
import com.moengage.core.internal.model.reports.BatchCreationMeta;

import kotlin.jvm.functions.Function0;

public final class BatchHelperMetaCall implements Function0 {
    public final BatchHelper batchHelper;
    public final BatchCreationMeta meta;

    public BatchHelperMetaCall(BatchHelper batchHelper, BatchCreationMeta batchCreationMeta) {
        this.batchHelper = batchHelper;
        this.meta = batchCreationMeta;
    }

    @Override
    public final Object invoke() {
        return BatchHelper.t(this.batchHelper, this.meta);
    }
}
