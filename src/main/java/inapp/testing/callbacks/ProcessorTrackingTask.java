/*
 * A Runnable that binds a processor and its tracking data; run calls the static
 * TestInAppEventProcessor.j with the captured pair and returns nothing, unlike the Function0
 * variants that return a result.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData;
import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;

public final class ProcessorTrackingTask implements Runnable {
    public final TestInAppEventProcessor processor;
    public final TestInAppEventTrackingData data;

    public ProcessorTrackingTask(TestInAppEventProcessor testInAppEventProcessor, TestInAppEventTrackingData testInAppEventTrackingData) {
        this.processor = testInAppEventProcessor;
        this.data = testInAppEventTrackingData;
    }

    @Override
    public final void run() {
        TestInAppEventProcessor.j(this.processor, this.data);
    }
}
