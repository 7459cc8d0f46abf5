/*
 * Lifecycle observer that hands each event of the observed owner, with the fragment captured at
 * construction, to TvDialogFragment.onLifecycleEvent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TvLifecycleObserver implements LifecycleEventObserver {
    public final TvDialogFragment fragment;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        TvDialogFragment.onLifecycleEvent(this.fragment, owner, event);
    }

    public TvLifecycleObserver(TvDialogFragment fragment) {
        this.fragment = fragment;
    }
}
