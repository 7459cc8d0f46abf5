/*
 * A Kotlin Function0 bound to one TestInAppEventProcessor; invoke calls the static
 * TestInAppEventProcessor.l with that processor and returns its result unchanged.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;

import kotlin.jvm.functions.Function0;

public final class ProcessorSupplierB implements Function0 {
    public final TestInAppEventProcessor processor;

    public ProcessorSupplierB(TestInAppEventProcessor testInAppEventProcessor) {
        this.processor = testInAppEventProcessor;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventProcessor.l(this.processor);
    }
}
