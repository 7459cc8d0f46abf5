/*
 * Captures a RecyclerView and a fragment and, when run, passes both to
 * TvRecyclerFragment.scrollToSelected with the RecyclerView first; the runnable adds no logic of
 * its own.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final TvRecyclerFragment fragment;

    public RecyclerScrollRunnable(RecyclerView recyclerView, TvRecyclerFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TvRecyclerFragment.scrollToSelected(this.recyclerView, this.fragment);
    }
}
