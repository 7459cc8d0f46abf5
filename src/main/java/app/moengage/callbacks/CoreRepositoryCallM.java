/*
 * Holds the CoreRepository given at construction and, on each invoke as a Kotlin Function0,
 * returns the result of CoreRepository.j applied to it.
 */
package app.moengage.callbacks;

import com.moengage.core.internal.repository.CoreRepository;

import kotlin.jvm.functions.Function0;

public final class CoreRepositoryCallM implements Function0<Object> {
    public final CoreRepository repository;

    public CoreRepositoryCallM(CoreRepository coreRepository) {
        repository = coreRepository;
    }

    @Override
    public final Object invoke() {
        return CoreRepository.j(repository);
    }
}
