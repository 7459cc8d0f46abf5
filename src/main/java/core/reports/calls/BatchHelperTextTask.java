/*
 * Binds a BatchHelper and a String so that invoke calls the static BatchHelper.e with both and
 * returns its result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

public final class BatchHelperTextTask implements Function0 {

    public BatchHelperTextTask(BatchHelper batchHelper, String text) {
        this.batchHelper = batchHelper;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return BatchHelper.e(this.batchHelper, this.text);
    }

    public final BatchHelper batchHelper;
    /**
     * Passed to e as given, whether empty or null, with no check made here.
     */
    public final String text;
}
