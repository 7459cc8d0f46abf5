/*
 * Turns tracked events and user attributes into an ActionData that holds a key-value map, then
 * hands it to every registered ActionObserver. Observers live in a synchronized set that add,
 * remove and notify all share. notifyObservers holds the set's lock while it iterates, so an add
 * or remove from another thread waits until the loop ends. Every method catches and logs any
 * Throwable. A failure while building the data, or inside one observer, never reaches the caller
 * and does not stop the remaining observers.
 */
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.data.getDataType
import com.moengage.core.internal.data.events.formatEventAttributesForEvaluation
import com.moengage.core.internal.data.events.transformEventAttributesForEvaluationPackage
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.getDefaultJsonSerializer
import java.util.Collections
import kotlinx.serialization.json.encodeToJsonElement

internal class ActionNotifier(private val sdkInstance: SdkInstance) {

    private val tag = "Core_ActionNotifier"

    /**
     * Being a set, registering the same observer twice keeps one entry. The synchronized wrapper
     * makes single add and remove calls atomic, but iterating it still needs an explicit lock.
     */
    private val observers: MutableSet<ActionObserver> =
        Collections.synchronizedSet(mutableSetOf())

    fun addObserver(observer: ActionObserver) {
        try {
            observers.add(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = Logger.ERROR,
                throwable = e,
                message = { "$tag addObserver() : " }
            )
        }
    }

    fun removeObserver(observer: ActionObserver) {
        try {
            observers.remove(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = Logger.ERROR,
                throwable = e,
                message = { "$tag removeObserver() : " }
            )
        }
    }

    fun onEventTracked(event: Event) {
        try {
            // The map carries the raw attributes next to two forms derived from them for
            // evaluation, plus the interactivity flag and the data point as a JSON element.
            val data = buildDataMap {
                put(EVENT_EXTRA_EVENT_NAME, event.name)
                put(EVENT_EXTRA_EVENT_ATTRIBUTES, event.attributes)
                put(
                    EVENT_EXTRA_EVENT_ATTRIBUTES_TRANSFORMED,
                    event.attributes.transformEventAttributesForEvaluationPackage()
                )
                put(
                    EVENT_EXTRA_EVENT_FORMATTED_ATTRIBUTES_TRANSFORMED,
                    event.attributes.formatEventAttributesForEvaluation()
                )
                put(EVENT_EXTRA_EVENT_IS_INTERACTIVE, event.isInteractiveEvent())
                // If serializing the data point throws, the outer catch logs the error and no
                // observer is notified of this event.
                put(
                    EVENT_EXTRA_DATAPOINT,
                    getDefaultJsonSerializer().encodeToJsonElement(event.dataPoint)
                )
            }
            sdkInstance.logger.log(
                message = { "$tag onEventTracked() : Data: $data" }
            )
            notifyObservers(ActionData(Action.EVENT_TRACKED, true, data))
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = Logger.ERROR,
                throwable = e,
                message = { "$tag onEventTracked() : " }
            )
        }
    }

    fun onUserAttributeTracked(attribute: Attribute) {
        try {
            val data = buildDataMap {
                put(EVENT_EXTRA_USER_ATTRIBUTE_NAME, attribute.name)
                put(EVENT_EXTRA_USER_ATTRIBUTE_VALUE, attribute.value)
                // The data type is worked out from the value itself and stored as its string form,
                // next to the value.
                put(EVENT_EXTRA_USER_ATTRIBUTE_DATATYPE, attribute.value.getDataType().toString())
                // The attribute level is stored by its name, not as the object itself.
                put(EVENT_EXTRA_USER_ATTRIBUTE_LEVEL, attribute.attributeLevel.name)
            }
            sdkInstance.logger.log(
                message = { "$tag onUserAttributeTracked() : Data: $data" }
            )
            notifyObservers(ActionData(Action.USER_ATTRIBUTE_TRACKED, true, data))
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = Logger.ERROR,
                throwable = e,
                message = { "$tag onUserAttributeTracked() : " }
            )
        }
    }

    private fun notifyObservers(data: ActionData) {
        try {
            sdkInstance.logger.log(
                message = { "$tag notifyObservers() : Notifying observers - $data" }
            )
            // Without this lock, a concurrent add or remove during the loop could break iteration
            // of the synchronized set. Observers run while the lock is held, so onAction should
            // not add or remove observers.
            synchronized(observers)
            {
                for (observer in observers) {
                    // Each observer gets its own try, so an exception in one is logged and the
                    // loop moves on to the next.
                    try {
                        observer.onAction(data)
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(
                            priority = Logger.ERROR,
                            throwable = e,
                            message = { "$tag notifyObservers() : " }
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = Logger.ERROR,
                throwable = e,
                message = { "$tag notifyObservers() : " }
            )
        }
    }
}
