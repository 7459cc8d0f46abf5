package com.lansano.otpublishers.headless.UI.Helper

import androidx.recyclerview.widget.RecyclerView

/** When a list stops scrolling, its focused row takes focus again so the highlight stays on it. */
class FocusScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.focusedChild?.requestFocus()
        }
    }
}
