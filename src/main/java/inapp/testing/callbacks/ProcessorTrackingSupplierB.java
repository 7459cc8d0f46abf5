/*
 * A Kotlin Function0 that binds a TestInAppEventProcessor and a TestInAppEventTrackingData
 * captured at construction; invoke passes both to the static TestInAppEventProcessor.b and returns
 * its result, so each invocation uses the same pair.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData;
import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;

import kotlin.jvm.functions.Function0;

public final class ProcessorTrackingSupplierB implements Function0 {
    public final TestInAppEventProcessor processor;
    public final TestInAppEventTrackingData data;

    public ProcessorTrackingSupplierB(TestInAppEventProcessor testInAppEventProcessor, TestInAppEventTrackingData testInAppEventTrackingData) {
        this.processor = testInAppEventProcessor;
        this.data = testInAppEventTrackingData;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventProcessor.b(this.processor, this.data);
    }
}
