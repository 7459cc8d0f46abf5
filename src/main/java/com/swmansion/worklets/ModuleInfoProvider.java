/*
 * Supplies React module metadata by passing the map given at construction to WorkletsPackage.a on
 * each call and returning that method's result.
 */
package com.swmansion.worklets;

import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

public final class ModuleInfoProvider implements ReactModuleInfoProvider {
    public final Map moduleInfos;

    public ModuleInfoProvider(Map map) {
        this.moduleInfos = map;
    }

    @Override
    public final Map getReactModuleInfos() {
        return WorkletsPackage.a(this.moduleInfos);
    }
}
