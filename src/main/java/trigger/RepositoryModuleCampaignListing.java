/*
 * Pairs a repository with a CampaignModule and, on each invoke, hands both to
 * LocalRepositoryImpl.n and returns its result; construction does no work.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.models.CampaignModule;
import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryModuleCampaignListing implements Function0 {
    public final LocalRepositoryImpl repository;
    /**
     * Module value passed along unchanged as the second argument on every invoke.
     */
    public final CampaignModule campaignModule;

    public RepositoryModuleCampaignListing(LocalRepositoryImpl repository, CampaignModule campaignModule) {
        this.repository = repository;
        this.campaignModule = campaignModule;
    }

    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.n(repository, campaignModule);
    }
}
