package com.moengage.campaigns.personalize

import android.content.Context
import com.moengage.campaigns.personalize.internal.trackExperienceEvent
import com.moengage.campaigns.personalize.internal.trackOfferingEvent
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger

/**
 * Entry point for tracking Personalize events from host applications.
 * This helper allows client apps to report shown and clicked
 * personalized experiences and offerings.
 */
public object MoEPersonalizeHelper {

    /**
     * This prefix starts every log line from this helper, so the logs can be filtered by it.
     */
    private val tag = "CAMPAIGNS_CORE_1.2.1_MoEPersonalizeHelper"

    /**
     * Tracks that a personalized offering campaign was shown to the user.
     *
     * @param context Android context.
     * @param offeringAttribute Metadata about the campaign or offering (e.g. campaign name, offer ID),
     *                          supplied by the client app.
     * @param workspaceId Optional workspace id of the SDK instance to use.
     * @example Example:
     *```
     * data class OfferingAttribute(
     *      val deliveryId: String
     *      val workspaceId: String?
     *      val key1: Any?
     *      val key2: Any?
     *      val key3: Any?
     *      val key4: Any?
     * )
     * ```
     * ```
     * MoEPersonalizeHelper.offeringShown(
     *      context = context,
     *      offeringAttribute = mapOf(
     *          "deliveryId" to "id-1234"
     *          "workspaceId" to "wsp-1234"
     *          "key1" to "value1"
     *          "key2" to "value2"
     *          "key3" to "value3"
     *          "key4" to "value4"
     *      )
     * )
     *```
     */
    @JvmOverloads
    public fun offeringShown(
        context: Context,
        offeringAttribute: Map<String, Any>,
        workspaceId: String? = null,
    ) {
        // The workspaceId, possibly null, is passed through unchanged to choose the instance. If
        // no instance comes back, the event is dropped with only a log line, and the caller gets
        // no error.
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag offeringShown() : workspaceId is invalid" }
            return
        }

        // No interactivity flag or options are passed here, unlike in offeringClicked, so the
        // shown event relies on the defaults of trackOfferingEvent.
        trackOfferingEvent(
            context,
            sdkInstance,
            "MOE_OFFERING_SHOWN",
            offeringAttribute,
        )
    }

    /**
     * Tracks that user clicked on a offering.
     *
     *
     * @param context Android context.
     * @param offeringAttribute Metadata about the campaign or offering (e.g. campaign name, offer ID),
     *                          supplied by the client app.
     * @param personalizeOptions Optional options passed along with the tracked event.
     * @param workspaceId Optional workspace id of the SDK instance to use.
     * @example Example:
     *```
     * data class OfferingAttribute(
     *      val deliveryId: String
     *      val workspaceId: String?
     *      val key1: Any?
     *      val key2: Any?
     *      val key3: Any?
     *      val key4: Any?
     * )
     * ```
     * ```
     * MoEPersonalizeHelper.offeringClicked(
     *      context = context,
     *      offeringAttribute = mapOf(
     *          "deliveryId" to "id-1234"
     *          "workspaceId" to "wsp-1234"
     *          "key1" to "value1"
     *          "key2" to "value2"
     *          "key3" to "value3"
     *          "key4" to "value4"
     *      )
     * )
     *```
     */
    @JvmOverloads
    public fun offeringClicked(
        context: Context,
        offeringAttribute: Map<String, Any>,
        personalizeOptions: Map<String, Any>? = null,
        workspaceId: String? = null,
    ) {
        // This follows the same lookup rule as offeringShown: a missing instance ends the call
        // silently apart from the log.
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag offeringClicked() : workspaceId is invalid" }
            return
        }
        // The literal true here marks the click as a user interaction. The personalizeOptions are
        // forwarded as given, including null.
        trackOfferingEvent(
            context,
            sdkInstance,
            "MOE_OFFERING_CLICKED",
            offeringAttribute,
            true,
            personalizeOptions,
        )
    }

    /**
     * Tracks that an experience or personalized message was shown.
     *
     * @param context Android context.
     * @param experienceAttributes Metadata about the messages shown to user(s),
     *                          supplied by the client app.
     * @param workspaceId Optional workspace id of the SDK instance to use.
     * @example Example:
     *```
     * data class ExperienceAttribute(
     *      val deliveryId: String
     *      val workspaceId: String?
     *      val key1: Any?
     *      val key2: Any?
     *      val key3: Any?
     *      val key4: Any?
     * )
     * ```
     * ```
     * MoEPersonalizeHelper.experienceShown(
     *      context = context,
     *      experienceAttributes = mapOf(
     *          "deliveryId" to "id-1234"
     *          "workspaceId" to "wsp-1234"
     *          "key1" to "value1"
     *          "key2" to "value2"
     *          "key3" to "value3"
     *          "key4" to "value4"
     *      )
     * )
     *```
     */
    @JvmOverloads
    public fun experienceShown(
        context: Context,
        experienceAttributes: Map<String, Any>,
        workspaceId: String? = null,
    ) {
        // An invalid or unknown workspace stops tracking before any attribute is read.
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceShown() : workspaceId is invalid" }
            return
        }

        // The single map is wrapped in a one-element list, so single and batch calls share one
        // tracking path and one event name.
        trackExperienceEvent(
            context,
            sdkInstance,
            "MOE_PERSONALIZATION_MESSAGE_SHOWN",
            listOf(experienceAttributes),
        )
    }

    /**
     * Tracks that a experiences or personalized messages were shown.
     *
     * @param context Android context.
     * @param experienceAttributes Metadata about the campaign or offering (e.g. campaign name, offer ID),
     *                          supplied by the client app.
     * @param workspaceId Optional workspace id of the SDK instance to use.
     * @example Example:
     *```
     * data class ExperienceAttribute(
     *      val deliveryId: String
     *      val workspaceId: String?
     *      val experienceId: String
     *      val userSegmentId: String?
     *      val key1: Any?
     *      val key2: Any?
     *      val key3: Any?
     *      val key4: Any?
     * )
     * ```
     * ```
     * MoEPersonalizeHelper.experienceShown(
     *      context = context,
     *      experienceAttributes = listOf(
     *          mapOf(
     *              "deliveryId" to "id-1234"
     *              "workspaceId" to "wsp-1234"
     *              "experienceId" to "exp-1234"
     *              "userSegmentId" to "uss-1234"
     *              "key1" to "value1"
     *              "key2" to "value2"
     *              "key3" to "value3"
     *              "key4" to "value4"
     *          ),
     *          mapOf(
     *              "deliveryId" to "id-1234"
     *              "workspaceId" to "wsp-1234"
     *              "experienceId" to "exp-2345"
     *              "userSegmentId" to "uss-2345"
     *              "key1" to "value1"
     *              "key2" to "value2"
     *              "key3" to "value3"
     *              "key4" to "value4"
     *          )
     *      )
     * )
     *```
     */
    @JvmOverloads
    public fun experienceShown(
        context: Context,
        experienceAttributes: List<Map<String, Any>>,
        workspaceId: String? = null,
    ) {
        // Each overload repeats the instance check itself, so an overload added later must also
        // repeat it before calling the tracker.
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceShown() : workspaceId is invalid" }
            return
        }

        // The whole list is handed over as one call. Whether an empty list produces an event
        // depends on trackExperienceEvent, since no check is made here.
        trackExperienceEvent(
            context,
            sdkInstance,
            "MOE_PERSONALIZATION_MESSAGE_SHOWN",
            experienceAttributes,
        )
    }

    /**
     * Tracks that user clicked on a experience or a personalized message.
     *
     * @param context Android context.
     * @param experienceAttributes Metadata about the campaign or offering (e.g. campaign name, offer ID),
     *                          supplied by the client app.
     * @param workspaceId Optional workspace id of the SDK instance to use.
     * @example Example:
     *```
     * data class ExperienceAttribute(
     *      val deliveryId: String
     *      val workspaceId: String?
     *      val experienceId: String
     *      val userSegmentId: String?
     *      val key1: Any?
     *      val key2: Any?
     *      val key3: Any?
     *      val key4: Any?
     * )
     * ```
     * ```
     * MoEPersonalizeHelper.experienceClicked(
     *      context = context,
     *      experienceAttributes = mapOf(
     *              "deliveryId" to "id-1234"
     *              "workspaceId" to "wsp-1234"
     *              "experienceId" to "exp-1234"
     *              "userSegmentId" to "uss-1234"
     *              "key1" to "value1"
     *              "key2" to "value2"
     *              "key3" to "value3"
     *              "key4" to "value4"
     *      )
     * )
     *```
     */
    @JvmOverloads
    public fun experienceClicked(
        context: Context,
        experienceAttributes: Map<String, Any>,
        workspaceId: String? = null,
    ) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceClicked() : workspaceId is invalid" }
            return
        }

        // Clicks pass true where shown events pass nothing. This keeps the event name as the only
        // other difference from experienceShown.
        trackExperienceEvent(
            context,
            sdkInstance,
            "MOE_PERSONALIZATION_MESSAGE_CLICKED",
            listOf(experienceAttributes),
            true,
        )
    }

    /**
     * Tracks that experiences or personalized messages were clicked.
     *
     * @param context Android context.
     * @param experienceAttributes Metadata about the campaign or offering (e.g. campaign name, offer ID),
     *                          supplied by the client app.
     * @param workspaceId Optional workspace id of the SDK instance to use.
     * @example Example:
     *```
     * data class ExperienceAttribute(
     *      val deliveryId: String
     *      val workspaceId: String?
     *      val experienceId: String
     *      val userSegmentId: String?
     *      val key1: Any?
     *      val key2: Any?
     *      val key3: Any?
     *      val key4: Any?
     * )
     * ```
     * ```
     * MoEPersonalizeHelper.experienceClicked(
     *      context = context,
     *      experienceAttributes = listOf(
     *          mapOf(
     *              "deliveryId" to "id-1234"
     *              "workspaceId" to "wsp-1234"
     *              "experienceId" to "exp-1234"
     *              "userSegmentId" to "uss-1234"
     *              "key1" to "value1"
     *              "key2" to "value2"
     *              "key3" to "value3"
     *              "key4" to "value4"
     *          ),
     *          mapOf(
     *              "deliveryId" to "id-1234"
     *              "workspaceId" to "wsp-1234"
     *              "experienceId" to "exp-2345"
     *              "userSegmentId" to "uss-2345"
     *              "key1" to "value1"
     *              "key2" to "value2"
     *              "key3" to "value3"
     *              "key4" to "value4"
     *          )
     *      )
     * )
     *```
     */
    @JvmOverloads
    public fun experienceClicked(
        context: Context,
        experienceAttributes: List<Map<String, Any>>,
        workspaceId: String? = null,
    ) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceClicked() : workspaceId is invalid" }
            return
        }

        // This is the batch form of the click, with the same event name and flag as the single-map
        // overload.
        trackExperienceEvent(
            context,
            sdkInstance,
            "MOE_PERSONALIZATION_MESSAGE_CLICKED",
            experienceAttributes,
            true,
        )
    }
}
