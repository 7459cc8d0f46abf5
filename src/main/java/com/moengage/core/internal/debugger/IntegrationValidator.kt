package com.moengage.core.internal.debugger

import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState

/**
 * In debug builds with the integration validator enabled, rethrows [throwable] on the SDK
 * executor when [validation] fails.
 */
internal fun validate(throwable: Throwable, validation: () -> Boolean = { false }) {
    // The default validation always fails, so a call without one rethrows whenever both debug
    // flags are set.
    if (
        !(
            GlobalState.isDebugBuild &&
                GlobalState.isIntegrationValidatorEnabled &&
                !validation()
            )
    ) {
        return
    }

    // Throwing inside the executor task keeps the exception off the caller's thread.
    GlobalResources.executor.execute { throw throwable }
}
