/*
 * Captures only an emitter. Each invoke calls the static EventEmitterImpl.d with it and returns
 * the result, with no other state kept.
 */
package app.bridge.deferred;

import com.moengage.react.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterThunk1 implements Function0 {
    public final EventEmitterImpl emitter;

    public EventEmitterThunk1(EventEmitterImpl emitter) {
        this.emitter = emitter;
    }

    @Override
    public final Object invoke() { return EventEmitterImpl.d(this.emitter); }
}
