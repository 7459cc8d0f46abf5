/*
 * Wraps a VideoNudgeBuilder as a Kotlin Function0, putting off
 * VideoNudgeBuilder.logCompletionListener until invoke is called.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class VideoNudgeStateSupplier implements Function0 {
    public final VideoNudgeBuilder builder;

    public VideoNudgeStateSupplier(VideoNudgeBuilder videoNudgeBuilder) {
        this.builder = videoNudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke repeats the call; nothing is cached.
        return VideoNudgeBuilder.logCompletionListener(this.builder);
    }
}
