/*
 * Binds one boolean and, on invoke, passes it to the static ReportsManager.A, returning that
 * call's result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ManagerFlagTwoTask implements Function0 {

    public ManagerFlagTwoTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return ReportsManager.A(this.enabled);
    }

    /**
     * A primitive fixed at construction, so A always receives the same value.
     */
    public final boolean enabled;
}
