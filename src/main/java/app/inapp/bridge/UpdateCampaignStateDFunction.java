/*
 * Binds an UpdateCampaignState and an int status, both fixed at construction, into a Kotlin
 * Function0. Each invoke passes them in that order to the static UpdateCampaignState.d and returns
 * its result, so the status cannot change between calls.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.tasks.UpdateCampaignState;

import kotlin.jvm.functions.Function0;

public final class UpdateCampaignStateDFunction implements Function0 {
    public final UpdateCampaignState state;
    public final int status;

    @Override
    public final Object invoke() {
        return UpdateCampaignState.d(this.state, this.status);
    }

    public UpdateCampaignStateDFunction(UpdateCampaignState updateCampaignState, int status) {
        this.state = updateCampaignState;
        this.status = status;
    }
}
