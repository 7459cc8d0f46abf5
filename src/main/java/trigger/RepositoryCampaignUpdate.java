/*
 * Pairs a repository with one campaign entity and, on each invoke, hands both to
 * LocalRepositoryImpl.h and returns its result; construction does no work.
 */
package trigger;

import com.moengage.trigger.evaluator.internal.models.entity.TriggerCampaignEntity;
import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryCampaignUpdate implements Function0 {
    public final LocalRepositoryImpl repository;
    /**
     * Entity passed along unchanged as the second argument; it is stored as given and never copied
     * here.
     */
    public final TriggerCampaignEntity triggerCampaign;

    public RepositoryCampaignUpdate(LocalRepositoryImpl repository, TriggerCampaignEntity triggerCampaign) {
        this.repository = repository;
        this.triggerCampaign = triggerCampaign;
    }

    @Override
    public final Object invoke() {
        return LocalRepositoryImpl.h(repository, triggerCampaign);
    }
}
