/*
 * Receives each lifecycle event dispatched by the LifecycleOwner it observes and forwards the
 * captured fragment, that source owner and the event to TvDetailsFragment.onLifecycleEvent,
 * leaving all decisions about which events matter there.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DetailsLifecycleObserver implements LifecycleEventObserver {
    public final TvDetailsFragment fragment;

    public DetailsLifecycleObserver(TvDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TvDetailsFragment.onLifecycleEvent(this.fragment, source, event);
    }
}
