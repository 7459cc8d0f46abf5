/*
 * Binds a NudgeBuilder and a ViewDimension into a Kotlin Function0, so
 * NudgeBuilder.viewDimensionLogMessage can run later with both arguments fixed at construction.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.core.internal.model.ViewDimension;

import kotlin.jvm.functions.Function0;

public final class NudgeDimensionSupplier implements Function0 {
    public final NudgeBuilder builder;

    /**
     * Stored as passed, with no copy made here, and given to the call as its second argument.
     */
    public final ViewDimension dimension;

    public NudgeDimensionSupplier(NudgeBuilder nudgeBuilder, ViewDimension viewDimension) {
        this.builder = nudgeBuilder;
        this.dimension = viewDimension;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NudgeBuilder.viewDimensionLogMessage(this.builder, this.dimension);
    }
}
