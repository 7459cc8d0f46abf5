/*
 * Holds one in-app action event for later delivery. Each invoke hands the captured emitter and
 * event to EventEmitterImpl.f and returns its result, so repeated invokes repeat the call.
 */
package app.bridge.deferred;

import com.moengage.plugin.base.internal.model.events.inapp.InAppActionEvent;
import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterInAppActionThunk implements Function0 {
    public final EventEmitterImpl emitter;
    public final InAppActionEvent event;

    public EventEmitterInAppActionThunk(EventEmitterImpl emitter, InAppActionEvent event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.f(this.emitter, this.event); }
}
