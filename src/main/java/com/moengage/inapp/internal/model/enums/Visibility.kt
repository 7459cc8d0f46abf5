package com.moengage.inapp.internal.model.enums

import android.view.View

/**
 * Visibility of a widget, mapped to the framework's View constants.
 */
enum class Visibility {
    VISIBLE, INVISIBLE, GONE;

    /**
     * The when is exhaustive, so a new value won't compile until it is mapped.
     */
    fun toViewVisibility(): Int {
        return when (this) {
            VISIBLE -> View.VISIBLE
            INVISIBLE -> View.INVISIBLE
            GONE -> View.GONE
        }
    }
}
