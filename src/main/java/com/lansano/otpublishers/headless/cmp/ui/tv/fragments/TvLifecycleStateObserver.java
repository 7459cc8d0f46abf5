/*
 * Lifecycle observer that hands each event of the observed owner, with the fragment captured at
 * construction, to TvDialogFragment.onLifecycleStateChanged.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TvLifecycleStateObserver implements LifecycleEventObserver {
    public final TvDialogFragment fragment;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        TvDialogFragment.onLifecycleStateChanged(this.fragment, owner, event);
    }

    public TvLifecycleStateObserver(TvDialogFragment fragment) {
        this.fragment = fragment;
    }
}
