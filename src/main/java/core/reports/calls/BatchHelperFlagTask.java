/*
 * Binds a BatchHelper and a boolean so that invoke calls the static BatchHelper.b with both and
 * returns its result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperFlagTask implements Function0 {

    public BatchHelperFlagTask(BatchHelper batchHelper, boolean enabled) {
        this.batchHelper = batchHelper;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return BatchHelper.b(this.batchHelper, this.enabled);
    }

    public final BatchHelper batchHelper;
    /**
     * A primitive copied at construction, so the value b receives cannot change afterwards.
     */
    public final boolean enabled;
}
