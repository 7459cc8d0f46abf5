/*
 * Holds a ResizeableNudgeBuilder as a Kotlin Function0 whose invoke calls
 * ResizeableNudgeBuilder.valueLogMessage on it.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class ResizeableNudgeValueSupplier implements Function0 {
    public final ResizeableNudgeBuilder builder;

    public ResizeableNudgeValueSupplier(ResizeableNudgeBuilder resizeableNudgeBuilder) {
        this.builder = resizeableNudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the builder at call time, so later changes to it are reflected.
        return ResizeableNudgeBuilder.valueLogMessage(this.builder);
    }
}
