/*
 * Binds a VideoNudgeBuilder and a boolean into a Kotlin Function0 whose invoke calls
 * VideoNudgeBuilder.logVolumeUpdated with both.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class VideoNudgeVisibilitySupplier implements Function0 {
    public final VideoNudgeBuilder builder;

    /**
     * Copied as a primitive at construction, so it holds the value from that moment for every
     * later invoke.
     */
    public final boolean enabled;

    public VideoNudgeVisibilitySupplier(VideoNudgeBuilder videoNudgeBuilder, boolean z) {
        this.builder = videoNudgeBuilder;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VideoNudgeBuilder.logVolumeUpdated(this.builder, this.enabled);
    }
}
