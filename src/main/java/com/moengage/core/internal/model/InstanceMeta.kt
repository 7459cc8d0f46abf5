package com.moengage.core.internal.model

/**
 * Identity of one SDK instance: its id (the app id) and whether it is the default instance.
 */
public class InstanceMeta(public val instanceId: String, public val isDefaultInstance: Boolean)
