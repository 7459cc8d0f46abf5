/*
 * Forwards the SDK's app-background callback to the static MoEReactBridgeHandler.o. It passes the
 * handler fixed at construction and the callback's context and data unchanged.
 */
package app.bridge.deferred;

import android.content.Context;

import com.moengage.core.listeners.AppBackgroundListener;
import com.moengage.core.model.AppBackgroundData;
import com.moengage.react.MoEReactBridgeHandler;

public final class AppBackgroundForwarder implements AppBackgroundListener {
    public final MoEReactBridgeHandler handler;

    public AppBackgroundForwarder(MoEReactBridgeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAppBackground(Context context, AppBackgroundData data) {
        // The handler is passed as the first argument, so a null handler given to the constructor
        // reaches o as null.
        MoEReactBridgeHandler.o(this.handler, context, data);
    }
}
