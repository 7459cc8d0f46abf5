/*
 * Binds a SyncHandler and a String so that invoke calls the static SyncHandler.g with both and
 * returns its result.
 */
package core.reports.calls;

import com.moengage.core.internal.data.reports.SyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncTextTask implements Function0 {

    public SyncTextTask(SyncHandler syncHandler, String text) {
        this.syncHandler = syncHandler;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return SyncHandler.g(this.syncHandler, this.text);
    }

    public final SyncHandler syncHandler;
    /**
     * Passed to g as given, whether empty or null, with no check here.
     */
    public final String text;
}
