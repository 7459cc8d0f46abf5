/*
 * A stateless no-argument Kotlin function whose invoke returns the result of the static
 * ReportsManager.y().
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ReportsCallY implements Function0 {

    public ReportsCallY() {
    }

    @Override
    public final Object invoke() {
        return ReportsManager.y();
    }
}
