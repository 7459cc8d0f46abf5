/*
 * A stateless no-argument Kotlin function whose invoke returns the result of the static
 * ReportsManager.q().
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ReportsCallQ implements Function0 {

    public ReportsCallQ() {
    }

    @Override
    public final Object invoke() {
        return ReportsManager.q();
    }
}
