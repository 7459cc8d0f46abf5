/*
 * Holds a LocalRepositoryImpl so the static LocalRepositoryImpl.O call on it is deferred until
 * this Kotlin Function0 is invoked; each invoke repeats the call.
 */
package inapp.repository.callbacks;

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

/**
 * Represents functional call for [LocalRepositoryImpl].
 */
public final class LocalRepositoryCall12 implements Function0 {
    public final LocalRepositoryImpl repository;

    public LocalRepositoryCall12(LocalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        return LocalRepositoryImpl.O(repository);
    }
}
