/*
 * A stateless no-argument Kotlin function whose invoke returns the result of the static
 * ReportsManager.m().
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ReportsCallM implements Function0 {

    public ReportsCallM() {
    }

    @Override
    public final Object invoke() {
        return ReportsManager.m();
    }
}
