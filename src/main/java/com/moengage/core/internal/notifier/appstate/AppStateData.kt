package com.moengage.core.internal.notifier.appstate

import com.moengage.core.internal.collection.Data

/**
 * A foreground or background change and its data.
 */
public class AppStateData internal constructor(internal val state: AppState, public val data: Data) {
    /**
     * State is internal but still shown in the text.
     */
    override fun toString(): String = "AppStateData(state=$state, data=$data)"
}
