/*
 * Kotlin Function0 holding one UpdateCampaignState set in the constructor. Each invoke hands it to
 * the static UpdateCampaignState.b and returns whatever that yields.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.UpdateCampaignState;

import kotlin.jvm.functions.Function0;

public final class UpdateCampaignStateBFunction implements Function0 {
    public final UpdateCampaignState state;

    @Override
    public final Object invoke() {
        return UpdateCampaignState.b(this.state);
    }

    public UpdateCampaignStateBFunction(UpdateCampaignState updateCampaignState) {
        this.state = updateCampaignState;
    }
}
