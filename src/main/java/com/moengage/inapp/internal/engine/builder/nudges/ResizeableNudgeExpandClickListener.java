/*
 * Turns a click on the expand control into a call to ResizeableNudgeBuilder.onExpandClicked. It
 * passes the seven objects captured at construction, then the view that was clicked.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.moengage.core.internal.model.ViewDimension;

public final class ResizeableNudgeExpandClickListener implements View.OnClickListener {
    public final ResizeableNudgeBuilder builder;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ViewDimension dimension;

    public final RelativeLayout layout;

    public final ImageView secondImageView;

    /**
     * This is not the clicked view. The onClick parameter is forwarded separately, after the two
     * images.
     */
    public final View view;

    /**
     * The arguments are stored under the names they are later forwarded in, in the order layout,
     * frame, dimension, view, image, second image. This differs from the order of the field
     * declarations.
     */
    public ResizeableNudgeExpandClickListener(ResizeableNudgeBuilder resizeableNudgeBuilder, RelativeLayout relativeLayout, FrameLayout frameLayout, ViewDimension viewDimension, View view, ImageView imageView, ImageView imageView2) {
        this.builder = resizeableNudgeBuilder;
        this.layout = relativeLayout;
        this.frameLayout = frameLayout;
        this.dimension = viewDimension;
        this.view = view;
        this.imageView = imageView;
        this.secondImageView = imageView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResizeableNudgeBuilder.onExpandClicked(this.builder, this.layout, this.frameLayout, this.dimension, this.view, this.imageView, this.secondImageView, view);
    }

}
