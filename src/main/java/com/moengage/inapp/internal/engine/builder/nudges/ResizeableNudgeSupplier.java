/*
 * Wraps a ResizeableNudgeBuilder as a Kotlin Function0, so ResizeableNudgeBuilder.resizeLogMessage
 * runs only when invoke is called.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class ResizeableNudgeSupplier implements Function0 {
    public final ResizeableNudgeBuilder builder;

    public ResizeableNudgeSupplier(ResizeableNudgeBuilder resizeableNudgeBuilder) {
        this.builder = resizeableNudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No result is cached; each call repeats the work.
        return ResizeableNudgeBuilder.resizeLogMessage(this.builder);
    }
}
