/*
 * A ReactModuleInfoProvider that gets its module info map from RNPermissionsPackage.a on each
 * call.
 */
package permissions.bridge;

import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.zoontek.rnpermissions.RNPermissionsPackage;

import java.util.Map;

public final class ReactModuleInfoProviderImpl implements ReactModuleInfoProvider {
    @Override
    public final Map getReactModuleInfos() {
        return RNPermissionsPackage.a();
    }
}
