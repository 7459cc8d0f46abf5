/*
 * Runs LocalRepositoryImpl.r on the captured repository when invoked and returns its result; the
 * constructor only stores the repository, so nothing runs earlier.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryActiveCampaignsQuery implements Function0 {
    public final LocalRepositoryImpl repository;

    public RepositoryActiveCampaignsQuery(LocalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.r(repository);
    }
}
