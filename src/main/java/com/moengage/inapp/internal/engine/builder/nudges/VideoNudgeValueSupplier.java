/*
 * Wraps a VideoNudgeBuilder as a Kotlin Function0, so VideoNudgeBuilder.logControllerCompleted
 * runs only when invoke is called.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class VideoNudgeValueSupplier implements Function0 {
    public final VideoNudgeBuilder builder;

    public VideoNudgeValueSupplier(VideoNudgeBuilder videoNudgeBuilder) {
        this.builder = videoNudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns the static method's result as Object.
        return VideoNudgeBuilder.logControllerCompleted(this.builder);
    }
}
