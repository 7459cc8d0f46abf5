/*
 * Binds one String and, on invoke, passes it to the static ReportsManager.p, returning that call's
 * result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ManagerTextTask implements Function0 {

    public ManagerTextTask(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return ReportsManager.p(this.text);
    }

    /**
     * Passed to p as given, with no empty or null check here.
     */
    public final String text;
}
