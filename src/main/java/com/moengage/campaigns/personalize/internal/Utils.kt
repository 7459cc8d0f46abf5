package com.moengage.campaigns.personalize.internal

import android.content.Context
import com.moengage.campaigns.core.internal.utils.attributesToProperties
import com.moengage.core.LogLevel
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.debugger.validate
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance

private const val TAG = "CAMPAIGNS_CORE_1.2.1_Utils"

/**
 * Only key presence is checked; a present key with any value, including an empty string, passes.
 */
fun isValidExperience(attributes: Map<String, Any>): Boolean {
    return attributes.containsKey("experience") &&
        attributes.containsKey("cid")
}

/**
 * All five offering keys must be present, otherwise the offering event is rejected and not
 * tracked.
 */
fun isValidOffering(attributes: Map<String, Any>): Boolean {
    return attributes.containsKey("moe_offering_id") &&
        attributes.containsKey("moe_offering_name") &&
        attributes.containsKey("moe_offering_type") &&
        attributes.containsKey("moe_decision_policy_id") &&
        attributes.containsKey("moe_decision_policy_name")
}

/**
 * Tracks experience events which are viewed, delivered, clicked, or dismissed.
 * @param context Application context.
 * @param sdkInstance SdkInstance of SDK which is requesting the operation.
 * @param eventName The name of the event.
 * @param attributes The list of attributes that belong to an experience.
 * @param isDataTrackingOptedOut A flag indicating whether the user has opted out of data.
 */
fun trackExperienceEvent(
    context: Context,
    sdkInstance: SdkInstance,
    eventName: String,
    attributes: List<Map<String, Any>>,
    isDataTrackingOptedOut: Boolean = false,
) {
    // Runs on the SDK task handler, so the caller returns before any event is tracked and
    // validation errors never reach the caller.
    sdkInstance.taskHandler.submit(
        Job("TRACK_EXPERIENCE_EVENT", false) {
            sendExperienceEvents(
                instance = sdkInstance,
                attributes = attributes,
                eventName = eventName,
                context = context,
                isDataTrackingOptedOut = isDataTrackingOptedOut,
            )
        },
    )
}

/**
 * Tracks offering events; a click on an offering with decision attributes
 * is also tracked as a personalization message click.
 * @param context Application context.
 * @param sdkInstance SdkInstance of SDK which is requesting the operation.
 * @param eventName The name of the event.
 * @param offeringAttributes The map of the attributes that belong to an offering.
 * @param isDataTrackingOptedOut A flag indicating whether the user has opted out of data.
 * @param decisionAttributes The map of the attributes that belong to the decision.
 */
fun trackOfferingEvent(
    context: Context,
    sdkInstance: SdkInstance,
    eventName: String,
    offeringAttributes: Map<String, Any>,
    isDataTrackingOptedOut: Boolean = false,
    decisionAttributes: Map<String, Any>? = null,
) {
    // Catches failures while submitting work; failures inside the jobs are caught and logged by
    // the send functions themselves.
    try {
        sdkInstance.taskHandler.submit(
            Job("TRACK_OFFERING_EVENT", false) {
                sendOfferingEvent(
                    sdkInstance = sdkInstance,
                    attributes = offeringAttributes,
                    context = context,
                    eventName = eventName,
                    isDataTrackingOptedOut = isDataTrackingOptedOut,
                )
            },
        )

        // The extra personalization click needs both the exact click event name and a non-empty
        // decision map; a null or empty map tracks only the offering event.
        if (eventName == "MOE_OFFERING_CLICKED" &&
            !decisionAttributes.isNullOrEmpty()
        ) {
            // Submitted as a second, separate job after the offering job, so the offering event
            // can fail validation while the personalization click is still tracked.
            trackExperienceEvent(
                context = context,
                sdkInstance = sdkInstance,
                eventName = "MOE_PERSONALIZATION_MESSAGE_CLICKED",
                attributes = listOf(decisionAttributes),
                isDataTrackingOptedOut = isDataTrackingOptedOut,
            )
        }
    } catch (th: Throwable) {
        sdkInstance.logger.log(LogLevel.ERROR, th) { "$TAG trackOfferingEvent(): " }
    }
}

/**
 * Function which tracks "Experience Events"
 *
 * @param instance SdkInstance of SDK which is requesting the operation.
 * @param attributes The list of attributes of an experience.
 * @param eventName The name of the event.
 * @param context Application context.
 * @param isDataTrackingOptedOut A flag indicating whether the user has opted out of data.
 */
private fun sendExperienceEvents(
    instance: SdkInstance,
    attributes: List<Map<String, Any>>,
    eventName: String,
    context: Context,
    isDataTrackingOptedOut: Boolean,
) {
    try {
        instance.logger.log {
            "$TAG trackExperienceEvent(): eventName: $eventName, will track ${attributes.size} events"
        }
        // Each map is validated and tracked on its own; an empty list tracks nothing, and an
        // invalid entry is skipped without stopping the rest.
        for (objectMap in attributes) {
            instance.logger.log {
                "$TAG trackExperienceEvent(): attributes: $objectMap"
            }

            if (!isValidExperience(objectMap)) {
                validate(
                    UnsupportedOperationException(
                        "Invalid `experience_context` attributes, one or more keys are missing",
                    ),
                )
                // Skips only this entry so later valid experiences are still tracked.
                continue
            }

            MoEAnalyticsHelper.trackEvent(
                context,
                eventName,
                attributesToProperties(objectMap, isDataTrackingOptedOut),
                instance.instanceMeta.instanceId,
            )
        }
    } catch (throwable: Throwable) {
        instance.logger.log(LogLevel.ERROR, throwable) { "$TAG trackExperienceEvent(): " }
    }
}

private fun sendOfferingEvent(
    sdkInstance: SdkInstance,
    attributes: Map<String, Any>,
    context: Context,
    eventName: String,
    isDataTrackingOptedOut: Boolean,
) {
    try {
        sdkInstance.logger.log {
            "$TAG trackOfferingEvent(): eventName: $eventName, will track ${attributes.size}, events attributes: $attributes"
        }
        if (!isValidOffering(attributes)) {
            validate(
                UnsupportedOperationException(
                    "Invalid `offering_context` attributes, one or more keys are missing",
                ),
            )
            // An invalid offering is not tracked at all; validate only reports the problem.
            return
        }

        MoEAnalyticsHelper.trackEvent(
            context,
            eventName,
            attributesToProperties(attributes, isDataTrackingOptedOut),
            sdkInstance.instanceMeta.instanceId,
        )
    } catch (th: Throwable) {
        sdkInstance.logger.log(LogLevel.ERROR, th) { "$TAG trackOfferingEvent(): " }
    }
}
