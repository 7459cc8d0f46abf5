/*
 * Connects a React Native Promise to the identity listener. When identities arrive, the promise
 * fixed at construction and the identity map are passed unchanged to the static
 * MoEReactBridgeHandler.t.
 */
package app.bridge.deferred;

import com.facebook.react.bridge.Promise;
import com.moengage.plugin.base.internal.model.listeners.data.UserIdentityListener;
import com.moengage.react.MoEReactBridgeHandler;

import java.util.Map;

public final class UserIdentityForwarder implements UserIdentityListener {
    public final Promise promise;

    public UserIdentityForwarder(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void onIdentityAvailable(Map<String, String> identities) {
        MoEReactBridgeHandler.t(this.promise, identities);
    }
}
