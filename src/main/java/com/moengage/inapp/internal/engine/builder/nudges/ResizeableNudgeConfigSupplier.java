/*
 * Wraps a ResizeableNudgeBuilder as a Kotlin Function0 whose invoke returns
 * ResizeableNudgeBuilder.configLogMessage for that builder.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class ResizeableNudgeConfigSupplier implements Function0 {
    public final ResizeableNudgeBuilder builder;

    public ResizeableNudgeConfigSupplier(ResizeableNudgeBuilder resizeableNudgeBuilder) {
        this.builder = resizeableNudgeBuilder;
    }

    @Override
    public final Object invoke() {
        // Evaluated on every call; the result is not stored.
        return ResizeableNudgeBuilder.configLogMessage(this.builder);
    }
}
