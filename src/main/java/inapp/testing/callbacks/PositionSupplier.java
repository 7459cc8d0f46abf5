/*
 * A Kotlin Function0 that captures an InAppPosition; each invoke calls TestInAppEventHelper.j with
 * that position and returns the result, so the call runs lazily.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import kotlin.jvm.functions.Function0;

public final class PositionSupplier implements Function0 {
    public final InAppPosition position;

    public PositionSupplier(InAppPosition inAppPosition) {
        this.position = inAppPosition;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventHelper.j(this.position);
    }
}
