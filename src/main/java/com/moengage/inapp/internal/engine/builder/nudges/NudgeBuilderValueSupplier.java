/*
 * Wraps a NudgeBuilder as a Kotlin Function0 whose invoke returns the result of
 * NudgeBuilder.builderLogMessage for that builder.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class NudgeBuilderValueSupplier implements Function0 {
    public final NudgeBuilder builder;

    public NudgeBuilderValueSupplier(NudgeBuilder nudgeBuilder) {
        this.builder = nudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call goes back to the static method, with no caching.
        return NudgeBuilder.builderLogMessage(this.builder);
    }
}
