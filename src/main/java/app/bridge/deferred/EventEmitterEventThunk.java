/*
 * Defers one emit. The emitter and event are captured at construction, and each invoke passes both
 * to the static EventEmitterImpl.h and returns its result.
 */
package app.bridge.deferred;

import com.moengage.plugin.base.internal.model.events.Event;
import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterEventThunk implements Function0 {
    public final EventEmitterImpl emitter;
    public final Event event;

    public EventEmitterEventThunk(EventEmitterImpl emitter, Event event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.h(this.emitter, this.event); }
}
