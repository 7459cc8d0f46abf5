/*
 * A React Native bridge Callback that holds a Promise and a string; when invoked, it passes both,
 * with the callback's arguments, to RNPermissionsModuleImpl.a.
 */
package permissions.bridge;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.zoontek.rnpermissions.RNPermissionsModuleImpl;

public final class PermissionCallback implements Callback {
    public final Promise promise;
    public final String str;

    public PermissionCallback(Promise promise, String str) {
        this.promise = promise;
        this.str = str;
    }

    @Override
    public final void invoke(Object[] args) {
        RNPermissionsModuleImpl.a(this.promise, this.str, args);
    }
}
