/*
 * Holds one SdkInstance and, on invoke, passes it to the static ReportsManager.o, returning that
 * call's result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.model.SdkInstance;

import kotlin.jvm.functions.Function0;

public final class ManagerInstanceTask implements Function0 {

    public ManagerInstanceTask(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    @Override
    public final Object invoke() {
        // No instance of ReportsManager is needed; each invoke repeats the static call.
        return ReportsManager.o(this.sdkInstance);
    }

    public final SdkInstance sdkInstance;
}
