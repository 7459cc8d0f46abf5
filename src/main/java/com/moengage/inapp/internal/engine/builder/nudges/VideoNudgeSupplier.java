/*
 * Holds a VideoNudgeBuilder as a Kotlin Function0 whose invoke returns
 * VideoNudgeBuilder.logVideoMetaFailure for it.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class VideoNudgeSupplier implements Function0 {
    public final VideoNudgeBuilder builder;

    public VideoNudgeSupplier(VideoNudgeBuilder videoNudgeBuilder) {
        this.builder = videoNudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Called afresh every time; no result is stored.
        return VideoNudgeBuilder.logVideoMetaFailure(this.builder);
    }
}
