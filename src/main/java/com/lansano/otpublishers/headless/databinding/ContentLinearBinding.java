package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included content layout; only its root is bound.
 */
public final class ContentLinearBinding implements ViewBinding {
    public final View rootView;

    /**
     * Takes a root that is already inflated; no child views are looked up or checked.
     */
    public ContentLinearBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
