/*
 * Captures a repository and a campaign id and passes both to LocalRepositoryImpl.a only when
 * invoke is called, returning that result.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryCampaignIdCheck implements Function0 {
    public final LocalRepositoryImpl repository;
    public final String campaignId;

    public RepositoryCampaignIdCheck(LocalRepositoryImpl repository, String campaignId) {
        this.repository = repository;
        this.campaignId = campaignId;
    }

    /**
     * Each invoke repeats the call; the id stays fixed after construction.
     */
    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.a(repository, campaignId);
    }
}
