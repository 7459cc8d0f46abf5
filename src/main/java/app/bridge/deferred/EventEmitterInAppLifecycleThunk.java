/*
 * Holds one in-app lifecycle event for later delivery. Each invoke passes the captured emitter and
 * event to the static EventEmitterImpl.b and returns its result, with nothing cached between
 * calls.
 */
package app.bridge.deferred;

import com.moengage.plugin.base.internal.model.events.inapp.InAppLifecycleEvent;
import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterInAppLifecycleThunk implements Function0 {
    public final EventEmitterImpl emitter;
    public final InAppLifecycleEvent event;

    public EventEmitterInAppLifecycleThunk(EventEmitterImpl emitter, InAppLifecycleEvent event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.b(this.emitter, this.event); }
}
