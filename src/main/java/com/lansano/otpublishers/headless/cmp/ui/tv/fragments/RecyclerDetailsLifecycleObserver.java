/*
 * Receives each lifecycle event dispatched by the LifecycleOwner it observes and forwards the
 * captured fragment, that source owner and the event to
 * TvRecyclerFragment.onDetailsLifecycleEvent, which decides what to do; this class keeps no state
 * beyond the fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RecyclerDetailsLifecycleObserver implements LifecycleEventObserver {
    public final TvRecyclerFragment fragment;

    public RecyclerDetailsLifecycleObserver(TvRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TvRecyclerFragment.onDetailsLifecycleEvent(this.fragment, source, event);
    }
}
