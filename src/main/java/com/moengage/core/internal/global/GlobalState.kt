/*
 * Process-wide flags; @Volatile makes each write visible to other threads at once.
 */
package com.moengage.core.internal.global

internal object GlobalState {

    @Volatile
    var isDebugBuild: Boolean = false

    @Volatile
    var isIntegrationValidatorEnabled: Boolean = false
}
