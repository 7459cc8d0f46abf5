/*
 * Captures a LocalRepositoryImpl and a TestInAppEventEntity so the static LocalRepositoryImpl.F
 * call on them runs only when this Kotlin Function0 is invoked.
 */
package inapp.repository.callbacks;

import com.moengage.inapp.internal.model.testinapp.entity.TestInAppEventEntity;
import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

/**
 * Represents functional call for [LocalRepositoryImpl].
 */
public final class LocalRepositoryEventCall implements Function0 {
    public final LocalRepositoryImpl repository;
    public final TestInAppEventEntity event;

    public LocalRepositoryEventCall(LocalRepositoryImpl repository, TestInAppEventEntity event) {
        this.repository = repository;
        this.event = event;
    }

    @Override
    public Object invoke() {
        // Uses the values captured at construction and returns the result as Object.
        return LocalRepositoryImpl.F(repository, event);
    }
}
