/*
 * Holds one push-click event until invoked. Each invoke passes the captured emitter and event to
 * the static EventEmitterImpl.a and returns its result, and the event reference is kept as given.
 */
package app.bridge.deferred;

import com.moengage.plugin.base.internal.model.events.push.PushClickedEvent;
import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterPushClickedThunk implements Function0 {
    public final EventEmitterImpl emitter;
    public final PushClickedEvent event;

    public EventEmitterPushClickedThunk(EventEmitterImpl emitter, PushClickedEvent event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.a(this.emitter, this.event); }
}
