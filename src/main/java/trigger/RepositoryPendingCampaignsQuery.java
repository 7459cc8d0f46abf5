/*
 * Runs LocalRepositoryImpl.j on the captured repository when invoked and returns its result;
 * construction only stores the repository and does no work.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryPendingCampaignsQuery implements Function0 {
    public final LocalRepositoryImpl repository;

    public RepositoryPendingCampaignsQuery(LocalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.j(repository);
    }
}
