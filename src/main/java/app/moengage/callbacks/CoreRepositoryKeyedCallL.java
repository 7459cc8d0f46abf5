/*
 * Captures a CoreRepository and a String key at construction; each invoke passes both, repository
 * first, to CoreRepository.g and returns its result.
 */
package app.moengage.callbacks;

import com.moengage.core.internal.repository.CoreRepository;

import kotlin.jvm.functions.Function0;

public final class CoreRepositoryKeyedCallL implements Function0<Object> {
    public final CoreRepository repository;
    public final String key;

    public CoreRepositoryKeyedCallL(CoreRepository coreRepository, String key) {
        repository = coreRepository;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return CoreRepository.g(repository, key);
    }
}
