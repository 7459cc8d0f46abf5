package com.moengage.core.internal.model

/**
 * An SDK module's name and version.
 */
internal data class ModuleInfo(val moduleName: String, val version: String)
