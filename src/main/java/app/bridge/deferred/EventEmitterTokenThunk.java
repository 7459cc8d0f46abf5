/*
 * Holds one token event for later delivery. Each invoke passes the captured emitter and event to
 * the static EventEmitterImpl.c and returns its result, and repeated invokes repeat it.
 */
package app.bridge.deferred;

import com.moengage.plugin.base.internal.model.events.push.TokenEvent;
import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterTokenThunk implements Function0 {
    public final EventEmitterImpl emitter;
    public final TokenEvent event;

    public EventEmitterTokenThunk(EventEmitterImpl emitter, TokenEvent event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.c(this.emitter, this.event); }
}
