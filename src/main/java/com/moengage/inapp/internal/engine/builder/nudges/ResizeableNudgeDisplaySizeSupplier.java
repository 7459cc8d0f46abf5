/*
 * Binds a ResizeableNudgeBuilder and a DisplaySize into a Kotlin Function0, so
 * ResizeableNudgeBuilder.displaySizeLogMessage can be run later with both values fixed.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class ResizeableNudgeDisplaySizeSupplier implements Function0 {
    public final ResizeableNudgeBuilder builder;

    /**
     * The size captured at construction, not one read when invoke runs, so a later change of size
     * elsewhere is not reflected.
     */
    public final DisplaySize displaySize;

    public ResizeableNudgeDisplaySizeSupplier(ResizeableNudgeBuilder resizeableNudgeBuilder, DisplaySize displaySize) {
        this.builder = resizeableNudgeBuilder;
        this.displaySize = displaySize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResizeableNudgeBuilder.displaySizeLogMessage(this.builder, this.displaySize);
    }
}
