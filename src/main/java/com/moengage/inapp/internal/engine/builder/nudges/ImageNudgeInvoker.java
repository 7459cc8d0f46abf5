/*
 * Wraps an ImageNudgeBuilder as a Kotlin Function0, so the static getDisplaySizeReloadMessage call
 * is put off until invoke runs.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class ImageNudgeInvoker implements Function0 {
    public final ImageNudgeBuilder builder;

    public ImageNudgeInvoker(ImageNudgeBuilder imageNudgeBuilder) {
        this.builder = imageNudgeBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns whatever that method produces as a plain Object, unchanged.
        return ImageNudgeBuilder.getDisplaySizeReloadMessage(this.builder);
    }
}
