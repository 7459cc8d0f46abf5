/*
 * A Kotlin Function0 that captures an event and a real-time flag; invoke passes both to
 * TestInAppEventHelper.e and returns its result, so the call is deferred until the holder invokes
 * it.
 */
package inapp.testing.callbacks;

import com.moengage.core.internal.model.Event;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

import kotlin.jvm.functions.Function0;

public final class EventFlagSupplier implements Function0 {
    public final Event eventModel;
    public final boolean isRealTime;

    public EventFlagSupplier(Event event, boolean isRealTime) {
        this.eventModel = event;
        this.isRealTime = isRealTime;
    }

    @Override
    public final Object invoke() {
        return TestInAppEventHelper.e(this.eventModel, this.isRealTime);
    }
}
