/*
 * Wraps an UpdateCampaignState, fixed at construction, in a Kotlin Function0. Each invoke passes
 * that same instance to the static UpdateCampaignState.a and returns the result.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.UpdateCampaignState;

import kotlin.jvm.functions.Function0;

public final class UpdateCampaignStateAFunction implements Function0 {
    public final UpdateCampaignState state;

    @Override
    public final Object invoke() {
        return UpdateCampaignState.a(this.state);
    }

    public UpdateCampaignStateAFunction(UpdateCampaignState updateCampaignState) {
        this.state = updateCampaignState;
    }
}
