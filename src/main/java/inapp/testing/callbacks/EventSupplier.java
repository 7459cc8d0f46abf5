/*
 * A Kotlin Function0 that captures an event; invoke defers a call to TestInAppEventHelper.c with
 * that event and returns whatever it produces.
 */
package inapp.testing.callbacks;

import com.moengage.core.internal.model.Event;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

import kotlin.jvm.functions.Function0;

public final class EventSupplier implements Function0 {
    public final Event eventModel;

    public EventSupplier(Event event) {
        this.eventModel = event;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventHelper.c(this.eventModel);
    }
}
