/*
 * Connects a React Native Promise to the SDK's user-deletion listener. When onResult fires, the
 * promise fixed at construction and the deletion data are handed to the static
 * MoEReactBridgeHandler.e.
 */
package app.bridge.deferred;

import com.facebook.react.bridge.Promise;
import com.moengage.core.listeners.UserDeletionListener;
import com.moengage.core.model.user.deletion.UserDeletionData;
import com.moengage.react.MoEReactBridgeHandler;

public final class UserDeletionForwarder implements UserDeletionListener {
    public final Promise promise;

    public UserDeletionForwarder(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void onResult(UserDeletionData data) {
        MoEReactBridgeHandler.e(this.promise, data);
    }
}
