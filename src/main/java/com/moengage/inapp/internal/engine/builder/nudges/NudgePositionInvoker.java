/*
 * Binds a NudgeBuilder and an InAppPosition into a Kotlin Function0, so
 * NudgeBuilder.positionLogMessage runs with both arguments only when invoke is called.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.model.enums.InAppPosition;

import kotlin.jvm.functions.Function0;

public final class NudgePositionInvoker implements Function0 {
    public final NudgeBuilder builder;

    /**
     * Passed as the second argument on every invoke. It cannot be reassigned after construction.
     */
    public final InAppPosition position;

    public NudgePositionInvoker(NudgeBuilder nudgeBuilder, InAppPosition inAppPosition) {
        this.builder = nudgeBuilder;
        this.position = inAppPosition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NudgeBuilder.positionLogMessage(this.builder, this.position);
    }
}
