/*
 * Holds a NudgeBuilder as a Kotlin Function0, so NudgeBuilder.builderResultMessage runs only when
 * invoke is called.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class NudgeBuilderSupplier implements Function0 {
    public final NudgeBuilder builder;

    public NudgeBuilderSupplier(NudgeBuilder nudgeBuilder) {
        this.builder = nudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here, so every invoke repeats the call.
        return NudgeBuilder.builderResultMessage(this.builder);
    }
}
