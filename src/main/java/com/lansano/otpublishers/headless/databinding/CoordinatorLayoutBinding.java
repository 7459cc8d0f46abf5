/*
 * View binding that holds a CoordinatorLayout root, the ContentCoordinatorLayoutBinding for its
 * content and a second CoordinatorLayout reference; getRoot always returns the root.
 */
package com.lansano.otpublishers.headless.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorLayoutBinding implements ViewBinding {
    public final ContentCoordinatorLayoutBinding contentBinding;

    /**
     * Kept separate from rootView because the constructor sets the two from different arguments,
     * so code should not assume they are the same object.
     */
    public final CoordinatorLayout coordinator;

    public final CoordinatorLayout rootView;

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }


    public CoordinatorLayoutBinding(CoordinatorLayout coordinatorLayout, ContentCoordinatorLayoutBinding contentCoordinatorLayoutBinding, CoordinatorLayout coordinatorLayout2) {
        this.rootView = coordinatorLayout;
        this.contentBinding = contentCoordinatorLayoutBinding;
        this.coordinator = coordinatorLayout2;
    }
}
