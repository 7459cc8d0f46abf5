/*
 * Runs LocalRepositoryImpl.l on the captured repository when invoked and returns its result;
 * construction only stores the repository and does no work.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryExpiredCampaignsQuery implements Function0 {
    public final LocalRepositoryImpl repository;

    public RepositoryExpiredCampaignsQuery(LocalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.l(repository);
    }
}
