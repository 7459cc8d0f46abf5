package com.moengage.core.model

/**
 * The account (app id) data belongs to.
 */
public data class AccountMeta(val appId: String)
