/*
 * Captures only an emitter. Each invoke calls the static EventEmitterImpl.i with it and returns
 * the result, with no other state kept.
 */
package app.bridge.deferred;

import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterThunk2 implements Function0 {
    public final EventEmitterImpl emitter;

    public EventEmitterThunk2(EventEmitterImpl emitter) {
        this.emitter = emitter;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.i(this.emitter); }
}
