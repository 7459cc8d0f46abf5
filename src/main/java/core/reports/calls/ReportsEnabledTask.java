/*
 * Binds one boolean and, on invoke, passes it to the static ReportsManager.e; no ReportsHandler is
 * involved here.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ReportsEnabledTask implements Function0 {

    public ReportsEnabledTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return ReportsManager.e(this.enabled);
    }

    /**
     * A primitive fixed at construction, so e always receives the same value.
     */
    public final boolean enabled;
}
