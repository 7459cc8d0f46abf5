package inapp.testing.callbacks;

import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

import kotlin.jvm.functions.Function0;

/**
 * A stateless Kotlin Function0 whose invoke returns the result of TestInAppEventHelper.a().
 */
public final class ProcessorValueSupplierB implements Function0 {
    @Override
    public final Object invoke() {
        return TestInAppEventHelper.a();
    }
}
