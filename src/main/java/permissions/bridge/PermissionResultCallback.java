/*
 * A React Native bridge Callback that captures an ArrayList, a Promise and a WritableMap; invoke
 * hands all three, with the callback arguments, to RNPermissionsModuleImpl.b. The map is held by
 * reference, so anything written to it before invocation is seen there.
 */
package permissions.bridge;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.zoontek.rnpermissions.RNPermissionsModuleImpl;

import java.util.ArrayList;

public final class PermissionResultCallback implements Callback {
    public final ArrayList permissions;
    public final Promise promise;
    public final WritableMap result;

    public PermissionResultCallback(ArrayList arrayList, Promise promise, WritableMap writableMap) {
        this.permissions = arrayList;
        this.promise = promise;
        this.result = writableMap;
    }

    @Override
    public final void invoke(Object[] args) {
        RNPermissionsModuleImpl.b(this.permissions, this.promise, this.result, args);
    }
}
