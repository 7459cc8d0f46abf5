/*
 * Holds a Marshaller so the static Marshaller.b call on it is deferred until this Kotlin Function0
 * is invoked, repeating on each invoke.
 */
package inapp.repository.callbacks;

import com.moengage.inapp.internal.repository.local.Marshaller;

import kotlin.jvm.functions.Function0;

/**
 * Represents functional call for [Marshaller].
 */
public final class MarshallerCall implements Function0 {
    public final Marshaller marshaller;

    public MarshallerCall(Marshaller marshaller) {
        this.marshaller = marshaller;
    }

    @Override
    public Object invoke() {
        return Marshaller.b(marshaller);
    }
}
