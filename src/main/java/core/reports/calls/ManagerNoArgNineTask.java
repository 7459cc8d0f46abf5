/*
 * Holds no fields, so every invoke makes the same static call ReportsManager.r() and returns its
 * result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;

import kotlin.jvm.functions.Function0;

public final class ManagerNoArgNineTask implements Function0 {

    @Override
    public final Object invoke() {
        return ReportsManager.r();
    }
}
