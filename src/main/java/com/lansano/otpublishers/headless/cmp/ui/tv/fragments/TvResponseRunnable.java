/*
 * When run, passes the stored Retrofit Response and its TvConsentFragment to
 * TvResponseHandler.handleResponse, so the response is handled on the thread that runs this rather
 * than the one that received it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import retrofit2.Response;

public final class TvResponseRunnable implements Runnable {
    public final TvConsentFragment callback;
    public final Response response;

    @Override
    public final void run() {
        TvResponseHandler.handleResponse(this.response, this.callback);
    }

    public TvResponseRunnable(Response response, TvConsentFragment tvConsentFragment) {
        this.response = response;
        this.callback = tvConsentFragment;
    }
}
