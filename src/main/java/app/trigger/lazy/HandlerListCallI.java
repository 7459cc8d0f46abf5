/*
 * Binds a CampaignHandler and a List so a later no-argument invoke passes both to
 * CampaignHandler.S.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HandlerListCallI implements Function0 {
    public final CampaignHandler handler;
    public final List items;

    /**
     * Only the list reference is stored, so changes made to that list before invoke are seen by S.
     */
    public HandlerListCallI(CampaignHandler handler, List items) {
        this.handler = handler;
        this.items = items;
    }

    /**
     * Returns whatever S returns; each call re-runs it.
     */
    @Override
    public final Object invoke() {
        return CampaignHandler.S(handler, items);
    }
}
