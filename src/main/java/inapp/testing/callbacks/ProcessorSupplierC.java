/*
 * A Kotlin Function0 bound to one TestInAppEventProcessor; invoke calls the static
 * TestInAppEventProcessor.a with that processor and returns its result unchanged.
 */
package inapp.testing.callbacks;

import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;

import kotlin.jvm.functions.Function0;

public final class ProcessorSupplierC implements Function0 {
    public final TestInAppEventProcessor processor;

    public ProcessorSupplierC(TestInAppEventProcessor testInAppEventProcessor) {
        this.processor = testInAppEventProcessor;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventProcessor.a(this.processor);
    }
}
