/*
 * A Kotlin Function0 that captures a TestInAppEventTrackingData; invoke calls
 * TestInAppEventHelper.k with it and returns the result, deferring that call until the function is
 * invoked.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

import kotlin.jvm.functions.Function0;

public final class TrackingDataSupplier implements Function0 {
    public final TestInAppEventTrackingData data;

    public TrackingDataSupplier(TestInAppEventTrackingData testInAppEventTrackingData) {
        this.data = testInAppEventTrackingData;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventHelper.k(this.data);
    }
}
