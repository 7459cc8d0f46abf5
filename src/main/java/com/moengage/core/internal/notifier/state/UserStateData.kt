package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.collection.Data

/**
 * A change of the user's state, whether it succeeded, and its data.
 */
internal data class UserStateData(val state: UserState, val success: Boolean, val data: Data)
