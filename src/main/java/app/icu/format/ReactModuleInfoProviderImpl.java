/*
 * Supplies React Native module metadata by returning the map from
 * ReactModuleInfoRegistry.getModuleInfos() as is, without filtering it here.
 */
package app.icu.format;

import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

public final class ReactModuleInfoProviderImpl implements ReactModuleInfoProvider {
    @Override
    public final Map getReactModuleInfos() {
        return ReactModuleInfoRegistry.getModuleInfos();
    }
}
