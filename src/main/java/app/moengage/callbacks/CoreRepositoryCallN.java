/*
 * On each invoke, returns the result of the no-argument static call CoreRepository.f.
 */
package app.moengage.callbacks;

import com.moengage.core.internal.repository.CoreRepository;

import kotlin.jvm.functions.Function0;

public final class CoreRepositoryCallN implements Function0<Object> {

    @Override
    public final Object invoke() {
        return CoreRepository.f();
    }
}
