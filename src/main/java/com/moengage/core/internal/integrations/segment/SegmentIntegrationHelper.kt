/*
 * Passes Segment-side calls through to the core SDK for one workspace. Each public method logs its
 * inputs, then hands a block to execute. execute resolves the SdkInstance, either by the explicit
 * workspace id or as the instance registered for the SEGMENT partner, and runs the block. Failures
 * inside the block are logged on that instance rather than thrown. When no instance resolves, the
 * call does nothing beyond a log line. The only state the calls share is the context and one
 * SegmentTrackingHandler.
 */
package com.moengage.core.internal.integrations.segment

import android.app.Application
import android.content.Context
import com.moengage.core.MoECoreHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.integrations.MoEIntegrationHelper
import com.moengage.core.internal.integrations.initializeForPartner
import com.moengage.core.internal.integrations.trackAnonymousId as partnerTrackAnonymousId
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.IntegrationMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.model.IntegrationPartner
import org.json.JSONObject

/**
 * This class acts as a wrapper around the core sdk. This class proxies all the sdk
 * functionality required for the segment integration and operates independent of the
 * initialization success of the sdk.
 */
internal class SegmentIntegrationHelper(private val context: Context) {

    /**
     * A null id falls back to the Segment-partner instance. A non-null id that matches no instance
     * returns null and never falls back.
     */
    private fun getSdkInstance(workspaceId: String?): SdkInstance? {
        if (workspaceId != null) {
            // workspace id is provided use it to fetch instance
            return SdkInstanceManager.getSdkInstance(workspaceId)
        }

        // get the segment instance
        return SdkInstanceManager.getInstanceForIntegrationPartner(IntegrationPartner.SEGMENT)
    }

    /**
     * This method performs and tracks all the exceptions during the operation. It verifies if
     * [SdkInstance] is valid. If the instance is valid it invokes the [action] block with
     * the valid instance.
     */
    internal inline fun execute(workspaceId: String?, action: (sdkInstance: SdkInstance) -> Unit) {
        val instance = getSdkInstance(workspaceId)
        if (instance != null) {
            try {
                action(instance)
            } catch (exception: Throwable) {
                // Errors are logged through the resolved instance's own logger, so they appear
                // with that instance's other logs.
                instance.logger.log(1, exception) { "$tag Error executing." }
            }
        } else {
            // The action is skipped here, so every public call is a silent no-op apart from this
            // log when no instance exists.
            Logger.print { "$tag execute() : No SDK Instance found for workspace id: $workspaceId" }
        }
    }

    fun identifyUser(identity: String, workspaceId: String?) {
        Logger.print { "$tag identifyUser() : Identity: $identity, workspaceId: $workspaceId" }
        execute(workspaceId) {
            MoEAnalyticsHelper.identifyUser(context, identity, it.instanceMeta.instanceId)
        }
    }

    fun initialize(
        application: Application,
        workspaceId: String?,
        integrationMeta: IntegrationMeta
    ) {
        Logger.print { "$tag initialize() : Workspace Id: $integrationMeta" }
        execute(workspaceId) {
            // initializeForPartner catches its own errors, so addIntegrationMeta below still runs
            // even when callback registration or config sync fails.
            initializeForPartner(application, it)
            MoEIntegrationHelper.addIntegrationMeta(integrationMeta, it.instanceMeta.instanceId)
        }
    }

    fun logout(workspaceId: String?) {
        Logger.print { "$tag logout() : WorkspaceId: $workspaceId" }
        execute(workspaceId) {
            MoECoreHelper.logoutUser(context, it.instanceMeta.instanceId)
        }
    }

    fun setAlias(alias: String, workspaceId: String?) {
        Logger.print { "$tag setAlias() : Alias : $alias, WorkspaceId: $workspaceId" }
        execute(workspaceId) {
            MoEAnalyticsHelper.setAlias(context, alias, it.instanceMeta.instanceId)
        }
    }

    fun setUniqueId(uniqueId: Any, workspaceId: String?) {
        Logger.print { "$tag setUniqueId() : UniqueId: $uniqueId, workspaceId: $workspaceId" }
        execute(workspaceId) {
            // The id is passed on unchanged as Any, with no conversion done here.
            MoEAnalyticsHelper.setUniqueId(context, uniqueId, it.instanceMeta.instanceId)
        }
    }

    fun trackAnonymousId(anonymousId: String, workspaceId: String?) {
        Logger.print { "$tag trackAnonymousId() : AnonymousId: $anonymousId, workspaceId: $workspaceId" }
        execute(workspaceId) {
            // Nothing is stored or tracked when the instance has no integration partner configured
            // or the id is blank.
            partnerTrackAnonymousId(context, it, anonymousId)
        }
    }

    fun trackEvent(
        eventName: String,
        properties: JSONObject,
        workspaceId: String?
    ) {
        Logger.print {
            "$tag trackEvent() : EventName: $eventName, properties: $properties, workspaceId: $workspaceId"
        }
        execute(workspaceId) {
            // Event tracking goes through the shared handler, with the resolved instance, rather
            // than calling the analytics helper directly.
            trackingHandler.trackEvent(context, eventName, properties, it)
        }
    }

    fun trackUserAttribute(
        name: String,
        value: Any,
        workspaceId: String?
    ) {
        Logger.print {
            "$tag trackUserAttribute() : Name: $name, value: $value, workspaceId: $workspaceId"
        }
        execute(workspaceId) {
            // A single attribute is wrapped in a one-entry map so it takes the same handler path
            // as trackUserAttributes. For example, name "plan" with value "gold" becomes
            // mapOf("plan" to "gold").
            trackingHandler.trackUserAttribute(context, it, mapOf(name to value))
        }
    }

    fun trackUserAttributes(userAttributes: Map<String, Any>, workspaceId: String?) {
        Logger.print {
            "$tag trackUserAttributes() : user attributes $userAttributes, workspaceId: $workspaceId"
        }
        execute(workspaceId) {
            // The whole map is handed to the handler in one call rather than one call per entry.
            trackingHandler.trackUserAttribute(context, it, userAttributes)
        }
    }

    private val tag = "Core_SegmentIntegrationHelper"
    /**
     * One handler is created per helper and reused by every tracking call on it.
     */
    private val trackingHandler = SegmentTrackingHandler()
}
