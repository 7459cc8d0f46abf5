package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.Notifier
import com.moengage.core.model.data.UserAttributeLevel
import java.util.Date
import org.json.JSONObject

/**
 * Tracks events and user data for an SDK instance and tells its observers.
 */
public object MoEAnalyticsHelper {

    private const val TAG = "Core_MoEAnalyticsHelper"

    /**
     * A null app id asks for the default instance. With no instance the miss is logged and the
     * caller tracks nothing.
     */
    private fun instance(appId: String?): SdkInstance? = SdkInstanceManager.getSdkInstance(appId).also {
        if (it == null) Logger.print { "$TAG no SDK instance for app id: $appId" }
    }

    /**
     * Sets an attribute of the user of the instance of [appId], by default of the default instance.
     */
    public fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any, appId: String? = null) {
        val sdkInstance = instance(appId) ?: return
        Notifier.onUserAttributeTracked(sdkInstance, Attribute(attributeName, attributeValue, UserAttributeLevel.PROJECT))
    }

    /**
     * Identifies the user by the "uid" identity.
     */
    public fun identifyUser(context: Context, identity: String, appId: String) {
        val sdkInstance = instance(appId) ?: return
        val identities = mapOf("uid" to identity)
        // Read before the new ids are stored, so the comparison sees the old ones. Identical ids
        // tell no observer.
        val previous = CoreInternalHelper.getUserIdentities(context, sdkInstance)
        CoreInternalHelper.setUserIdentities(context, sdkInstance, identities)
        // A user who had other identities has them updated; otherwise they are set.
        if (previous.isNullOrEmpty()) {
            Notifier.onUserIdentitySet(sdkInstance, identities)
        } else if (previous != identities) {
            Notifier.onUserIdentityUpdated(sdkInstance, identities, previous)
        }
    }

    /**
     * Replaces the user's unique id with the alias.
     */
    public fun setAlias(context: Context, alias: String, appId: String) {
        val sdkInstance = instance(appId) ?: return
        // An alias is stored as the unique id itself, as setUniqueId does.
        CoreInternalHelper.setUserUniqueId(context, sdkInstance, alias)
        Notifier.onUserUniqueIdSet(sdkInstance, alias)
    }

    public fun setUniqueId(context: Context, uniqueId: Any, appId: String) {
        val sdkInstance = instance(appId) ?: return
        // Any value is stored by its text: 42 becomes "42".
        CoreInternalHelper.setUserUniqueId(context, sdkInstance, uniqueId.toString())
        Notifier.onUserUniqueIdSet(sdkInstance, uniqueId.toString())
    }

    public fun trackEvent(context: Context, eventName: String, properties: Properties, appId: String) {
        val sdkInstance = instance(appId) ?: return
        val attributes = JSONObject(properties.attributes.toMap())
        // JSONObject(Map) turns a Date into its text; a Date is put back as itself.
        properties.attributes.forEach { (name, value) -> if (value is Date) attributes.put(name, value) }
        // Interactive unless setNonInteractive was called on the properties.
        Notifier.onEventTracked(sdkInstance, Event(eventName, attributes, properties.isInteractive))
    }
}
