/*
 * A stateless no-argument Kotlin function whose invoke returns the result of BatchHelperKt.b().
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.BatchHelperKt;

import kotlin.jvm.functions.Function0;

public final class BatchHelperKtCall implements Function0 {

    public BatchHelperKtCall() {
    }

    @Override
    public final Object invoke() {
        return BatchHelperKt.b();
    }
}
