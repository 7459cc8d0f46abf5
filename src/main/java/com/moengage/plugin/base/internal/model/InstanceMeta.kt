package com.moengage.plugin.base.internal.model

import kotlinx.serialization.Serializable

/**
 * Meta data specific to operation
 *
 * @property appId The app id of the current sdk instance.
 * */
@Serializable
class InstanceMeta(val appId: String)
