/*
 * View binding that holds a CoordinatorLayout root, the ContentLinearBinding for its content and a
 * LinearLayout container; getRoot always returns the root.
 */
package com.lansano.otpublishers.headless.databinding;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorLinearBinding implements ViewBinding {

    public final ContentLinearBinding contentBinding;

    /**
     * Set from its own constructor argument, apart from the root, so content can be added to this
     * LinearLayout without reaching through the coordinator.
     */
    public final LinearLayout container;

    public final CoordinatorLayout rootView;

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }


    public CoordinatorLinearBinding(CoordinatorLayout coordinatorLayout, ContentLinearBinding contentLinearBinding, LinearLayout linearLayout) {
        this.rootView = coordinatorLayout;
        this.contentBinding = contentLinearBinding;
        this.container = linearLayout;
    }
}
