/*
 * Binds a ShowTestInApp and a CampaignPayload, both fixed at construction, into a Kotlin
 * Function0. Each invoke passes them in that order to the static ShowTestInApp.m and returns its
 * result, so every call sees the same payload.
 */
package app.inapp.bridge;

import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.tasks.ShowTestInApp;

import kotlin.jvm.functions.Function0;

public final class ShowTestInAppMPayloadFunction implements Function0 {
    public final ShowTestInApp tester;
    public final CampaignPayload payload;

    @Override
    public final Object invoke() {
        return ShowTestInApp.m(this.tester, this.payload);
    }

    public ShowTestInAppMPayloadFunction(ShowTestInApp showTestInApp, CampaignPayload payload) {
        this.tester = showTestInApp;
        this.payload = payload;
    }
}
