package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The store of one profile (multi-profile mode): a file per profile id; without an id the
 * default-user store itself.
 */
class ProfilePreferences(context: Context, defaultStore: SharedPreferences, profileId: String?) :
    SharedPreferences by profileStore(context, defaultStore, "OT_PROFILE_", profileId)

/** The profile store of the older (non-CMP) layout. */
class LegacyProfilePreferences(context: Context, defaultStore: SharedPreferences, profileId: String?) :
    SharedPreferences by profileStore(context, defaultStore, "OTT_PROFILE_", profileId)

/**
 * A null or empty id gives the default store; id "7" with "OT_PROFILE_" opens PREFIX +
 * ".OT_PROFILE_7". The two prefixes keep the CMP and older files apart.
 */
internal fun profileStore(context: Context, defaultStore: SharedPreferences, prefix: String, profileId: String?): SharedPreferences =
    if (profileId.isNullOrEmpty()) defaultStore
    else context.getSharedPreferences("${DefaultUserPreferences.PREFIX}.$prefix$profileId", Context.MODE_PRIVATE)
