/*
 * A Kotlin Function0 that binds a TestInAppEventProcessor and a TestInAppEventTrackingData
 * captured at construction; invoke passes both to the static TestInAppEventProcessor.g and returns
 * its result, so each invocation uses the same pair.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData;
import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;

import kotlin.jvm.functions.Function0;

public final class ProcessorTrackingSupplierD implements Function0 {
    public final TestInAppEventProcessor processor;
    public final TestInAppEventTrackingData data;

    public ProcessorTrackingSupplierD(TestInAppEventProcessor testInAppEventProcessor, TestInAppEventTrackingData testInAppEventTrackingData) {
        this.processor = testInAppEventProcessor;
        this.data = testInAppEventTrackingData;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventProcessor.g(this.processor, this.data);
    }
}
