/*
 * Captures a Marshaller and a TestInAppBatchEntity so the static Marshaller.d call runs only when
 * this Kotlin Function0 is invoked, and again on every later invoke.
 */
package inapp.repository.callbacks;

import com.moengage.inapp.internal.model.testinapp.entity.TestInAppBatchEntity;
import com.moengage.inapp.internal.repository.local.Marshaller;

import kotlin.jvm.functions.Function0;

/**
 * Represents functional call for [Marshaller].
 */
public final class MarshallerBatchCall implements Function0 {
    public final Marshaller marshaller;
    public final TestInAppBatchEntity batch;

    public MarshallerBatchCall(Marshaller marshaller, TestInAppBatchEntity batch) {
        this.marshaller = marshaller;
        this.batch = batch;
    }

    @Override
    public Object invoke() {
        // The result is returned untyped, as Object.
        return Marshaller.d(marshaller, batch);
    }
}
