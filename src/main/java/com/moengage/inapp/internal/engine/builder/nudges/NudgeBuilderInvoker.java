/*
 * Holds a NudgeBuilder as a Kotlin Function0 whose invoke calls NudgeBuilder.builderStateMessage
 * on it, so the call is put off until then.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class NudgeBuilderInvoker implements Function0 {
    public final NudgeBuilder builder;

    public NudgeBuilderInvoker(NudgeBuilder nudgeBuilder) {
        this.builder = nudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Uses the builder captured at construction on every call.
        return NudgeBuilder.builderStateMessage(this.builder);
    }
}
