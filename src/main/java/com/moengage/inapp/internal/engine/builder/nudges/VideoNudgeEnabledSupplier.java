/*
 * Binds a VideoNudgeBuilder and a boolean into a Kotlin Function0 whose invoke calls
 * VideoNudgeBuilder.logVolumeUpdateStart with both.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class VideoNudgeEnabledSupplier implements Function0 {
    public final VideoNudgeBuilder builder;

    /**
     * A primitive copy fixed at construction, so later changes to the caller's value are not seen.
     */
    public final boolean enabled;

    public VideoNudgeEnabledSupplier(VideoNudgeBuilder videoNudgeBuilder, boolean z) {
        this.builder = videoNudgeBuilder;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VideoNudgeBuilder.logVolumeUpdateStart(this.builder, this.enabled);
    }
}
