/*
 * Binds a ResizeableNudgeBuilder, a float scale and a DisplaySize into a Kotlin Function0. Its
 * invoke passes all three, in that order, to ResizeableNudgeBuilder.scaleLogMessage.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class ResizeableNudgeScaleSupplier implements Function0 {
    public final ResizeableNudgeBuilder builder;

    /**
     * Being a primitive, this is a copy of the value at construction and cannot change afterwards.
     */
    public final float scale;

    public final DisplaySize displaySize;

    public ResizeableNudgeScaleSupplier(ResizeableNudgeBuilder resizeableNudgeBuilder, float f, DisplaySize displaySize) {
        this.builder = resizeableNudgeBuilder;
        this.scale = f;
        this.displaySize = displaySize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResizeableNudgeBuilder.scaleLogMessage(this.builder, this.scale, this.displaySize);
    }
}
