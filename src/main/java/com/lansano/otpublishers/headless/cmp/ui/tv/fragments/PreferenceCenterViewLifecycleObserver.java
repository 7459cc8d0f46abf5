/*
 * Receives each lifecycle event dispatched by the LifecycleOwner it observes and forwards the
 * captured fragment, that source owner and the event to
 * TvPreferenceCenterFragment.onViewLifecycleEvent, which decides which events matter; this class
 * keeps no state beyond the fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PreferenceCenterViewLifecycleObserver implements LifecycleEventObserver {
    public final TvPreferenceCenterFragment fragment;

    public PreferenceCenterViewLifecycleObserver(TvPreferenceCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TvPreferenceCenterFragment.onViewLifecycleEvent(this.fragment, source, event);
    }
}
