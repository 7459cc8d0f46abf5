/*
 * Binds a CampaignHandler and a Set of keys so a later no-argument invoke passes both to
 * CampaignHandler.r.
 */
package app.trigger.lazy;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class HandlerSetCallS implements Function0 {
    public final CampaignHandler handler;
    public final Set keys;

    /**
     * Only the set reference is stored, so changes to it before invoke are seen by r.
     */
    public HandlerSetCallS(CampaignHandler handler, Set keys) {
        this.handler = handler;
        this.keys = keys;
    }

    /**
     * Returns whatever r returns; each call re-runs it.
     */
    @Override
    public final Object invoke() {
        return CampaignHandler.r(handler, keys);
    }
}
