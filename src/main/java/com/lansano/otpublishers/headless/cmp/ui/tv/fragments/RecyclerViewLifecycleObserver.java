/*
 * Receives each lifecycle event dispatched by the LifecycleOwner it observes and forwards the
 * captured fragment, that source owner and the event to TvRecyclerFragment.onViewLifecycleEvent;
 * this class keeps no state beyond the fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RecyclerViewLifecycleObserver implements LifecycleEventObserver {
    public final TvRecyclerFragment fragment;

    public RecyclerViewLifecycleObserver(TvRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TvRecyclerFragment.onViewLifecycleEvent(this.fragment, source, event);
    }
}
