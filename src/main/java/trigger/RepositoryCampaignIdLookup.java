/*
 * Captures a repository and a campaign id and passes both to LocalRepositoryImpl.c only when
 * invoke is called, returning that result.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryCampaignIdLookup implements Function0 {
    public final LocalRepositoryImpl repository;
    public final String campaignId;

    public RepositoryCampaignIdLookup(LocalRepositoryImpl repository, String campaignId) {
        this.repository = repository;
        this.campaignId = campaignId;
    }

    /**
     * Each invoke repeats the call; the id stays fixed after construction.
     */
    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.c(repository, campaignId);
    }
}
