package com.moengage.core.internal.remoteconfig

/**
 * Represents the status of various KMM (Kotlin Multiplatform Mobile) modules.
 * This class is used to hold boolean flags indicating whether specific KMM features or modules are enabled or disabled.
 *
 * @param isConditionEvaluatorEnabled Indicates if the condition evaluator module is enabled or disabled.
 */
data class KmmModuleStatus(
    val isConditionEvaluatorEnabled: Boolean
)
