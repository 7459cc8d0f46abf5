/*
 * Serializable project settings, with a default carrying an empty project id.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
internal data class ProjectConfig(
    val projectId: String,
) {
    companion object {
        fun defaultConfig(): ProjectConfig = ProjectConfig(projectId = "")
    }
}
