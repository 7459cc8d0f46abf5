/*
 * Holds one permission event for later delivery. Each invoke hands the captured emitter and event
 * to the static EventEmitterImpl.e and returns its result, with no state beyond the two fields.
 */
package app.bridge.deferred;

import com.moengage.plugin.base.internal.model.events.push.PermissionEvent;
import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterPermissionThunk implements Function0 {
    public final EventEmitterImpl emitter;
    public final PermissionEvent event;

    public EventEmitterPermissionThunk(EventEmitterImpl emitter, PermissionEvent event) {
        this.emitter = emitter;
        this.event = event;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.e(this.emitter, this.event); }
}
