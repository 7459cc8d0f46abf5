/*
 * Holds a LocalRepositoryImpl and an int fixed at construction, so the static
 * LocalRepositoryImpl.n call with both is deferred until this Kotlin Function0 is invoked, once
 * per invoke.
 */
package inapp.repository.callbacks;

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

/**
 * Represents functional call for [LocalRepositoryImpl].
 */
public final class LocalRepositoryCall5 implements Function0 {
    public final LocalRepositoryImpl repository;
    public final int index;

    public LocalRepositoryCall5(LocalRepositoryImpl repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return LocalRepositoryImpl.n(repository, index);
    }
}
