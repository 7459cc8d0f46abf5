/*
 * Captures a LocalRepositoryImpl and a TestInAppBatchEntity at construction, so the static
 * LocalRepositoryImpl.q call can run later, whenever a holder of this Kotlin Function0 invokes it.
 */
package inapp.repository.callbacks;

import com.moengage.inapp.internal.model.testinapp.entity.TestInAppBatchEntity;
import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

/**
 * Represents functional call for [LocalRepositoryImpl].
 */
public final class LocalRepositoryBatchCall2 implements Function0 {
    public final LocalRepositoryImpl repository;
    public final TestInAppBatchEntity batch;

    public LocalRepositoryBatchCall2(LocalRepositoryImpl repository, TestInAppBatchEntity batch) {
        this.repository = repository;
        this.batch = batch;
    }

    @Override
    public Object invoke() {
        // Passes both captured values unchanged and returns the result as Object.
        return LocalRepositoryImpl.q(repository, batch);
    }
}
