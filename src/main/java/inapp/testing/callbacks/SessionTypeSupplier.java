/*
 * A Kotlin Function0 that captures a SessionTerminationType; invoke calls TestInAppEventHelper.n
 * with it and returns the result, deferring that call until the function is invoked.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.model.enums.SessionTerminationType;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

import kotlin.jvm.functions.Function0;

public final class SessionTypeSupplier implements Function0 {
    public final SessionTerminationType sessionType;

    public SessionTypeSupplier(SessionTerminationType sessionTerminationType) {
        this.sessionType = sessionTerminationType;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventHelper.n(this.sessionType);
    }
}
