/*
 * Holds one self-handled in-app event until invoked. Each invoke passes the captured emitter and
 * event to the static EventEmitterImpl.g and returns its result, so several invokes mean several
 * calls.
 */
package app.bridge.deferred;

import com.moengage.plugin.base.internal.model.events.inapp.InAppSelfHandledEvent;
import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterInAppSelfHandledThunk implements Function0 {
    public final EventEmitterImpl emitter;
    public final InAppSelfHandledEvent event;

    public EventEmitterInAppSelfHandledThunk(EventEmitterImpl emitter, InAppSelfHandledEvent event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.g(this.emitter, this.event); }
}
