/*
 * View binding that holds a CoordinatorLayout root together with the ContentIncludeBinding passed
 * in with it; getRoot returns that root so callers can attach or inspect the whole layout.
 */
package com.lansano.otpublishers.headless.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorIncludeBinding implements ViewBinding {
    public final ContentIncludeBinding contentBinding;

    public final CoordinatorLayout rootView;

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }


    public CoordinatorIncludeBinding(CoordinatorLayout coordinatorLayout, ContentIncludeBinding contentIncludeBinding) {
        this.rootView = coordinatorLayout;
        this.contentBinding = contentIncludeBinding;
    }
}
