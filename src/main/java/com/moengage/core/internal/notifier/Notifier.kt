/*
 * Sends SDK callbacks to notifier objects kept per SDK instance, which hold the observers
 * registered for that instance. Three maps are keyed by instance ID and hold one action, one
 * user-state and one app-state notifier per instance. Each notifier is created the first time it
 * is looked up. Adding an observer and firing a callback both use the same lookup, so they reach
 * the same notifier whichever comes first. Event and attribute calls go to the action notifier.
 * Logout, session, identity, registration and deletion calls go to the user-state notifier, and
 * foreground or background calls go to the app-state notifier.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.action.ActionNotifier
import com.moengage.core.internal.notifier.action.ActionObserver
import com.moengage.core.internal.notifier.appstate.AppStateNotifier
import com.moengage.core.internal.notifier.appstate.AppStateObserver
import com.moengage.core.internal.notifier.state.UserStateNotifier
import com.moengage.core.internal.notifier.state.UserStateObserver

internal object Notifier {

    private const val TAG = "Core_Notifier"

    /**
     * Keyed by instanceMeta.instanceId. Entries are added by the lookup below and nothing in this
     * object removes them, so a notifier stays in place for that ID.
     */
    private val actionNotifiers = mutableMapOf<String, ActionNotifier>()

    private val userStateNotifiers = mutableMapOf<String, UserStateNotifier>()

    private val appStateNotifiers = mutableMapOf<String, AppStateNotifier>()

    /**
     * Looks up the notifier in two steps: a read without the lock, then a re-check and insert
     * while holding the map's lock.
     */
    private fun getActionNotifierForInstance(instance: SdkInstance): ActionNotifier {
        return actionNotifiers[instance.instanceMeta.instanceId] ?: synchronized(actionNotifiers) {
            // Re-checking inside the lock matters when two threads miss at the same time. The
            // first creates and stores the notifier, and the second then finds it here, so it does
            // not replace that notifier and drop observers already added to it.
            actionNotifiers[instance.instanceMeta.instanceId] ?: ActionNotifier(instance)
                .also { actionNotifiers[instance.instanceMeta.instanceId] = it }
        }
    }

    private fun getStateNotifierForInstance(instance: SdkInstance): UserStateNotifier {
        return userStateNotifiers[instance.instanceMeta.instanceId] ?: synchronized(userStateNotifiers) {
            userStateNotifiers[instance.instanceMeta.instanceId] ?: UserStateNotifier(instance)
                .also { userStateNotifiers[instance.instanceMeta.instanceId] = it }
        }
    }

    /**
     * Uses the same lookup pattern as the other two. It is internal rather than private, so code
     * outside this object can reach the app-state notifier directly.
     */
    internal fun getAppStateNotifier(sdkInstance: SdkInstance): AppStateNotifier {
        return appStateNotifiers[sdkInstance.instanceMeta.instanceId] ?: synchronized(appStateNotifiers) {
            appStateNotifiers[sdkInstance.instanceMeta.instanceId] ?: AppStateNotifier(sdkInstance)
                .also { appStateNotifiers[sdkInstance.instanceMeta.instanceId] = it }
        }
    }

    /**
     * If no event has been tracked for this instance yet, the lookup creates the notifier now, so
     * the observer is already in place for later events.
     */
    fun addActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).addObserver(observer)
    }

    fun removeActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    fun addUserStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).addObserver(observer)
    }

    fun removeStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    fun addAppStateObserver(sdkInstance: SdkInstance, observer: AppStateObserver) {
        getAppStateNotifier(sdkInstance).addObserver(observer)
    }

    fun removeAppStateObserver(sdkInstance: SdkInstance, observer: AppStateObserver) {
        getAppStateNotifier(sdkInstance).removeObserver(observer)
    }

    /**
     * Foreground and background changes only go to the app-state notifier. The action and
     * user-state notifiers are not told about them.
     */
    internal fun onAppBackground(sdkInstance: SdkInstance) {
        getAppStateNotifier(sdkInstance).onAppBackground()
    }

    internal fun onAppForeground(sdkInstance: SdkInstance) {
        getAppStateNotifier(sdkInstance).onAppForeground()
    }

    internal fun onEventTracked(sdkInstance: SdkInstance, event: Event) {
        sdkInstance.logger.log { "$TAG onEventTracked() : Even: $event" }
        getActionNotifierForInstance(sdkInstance).onEventTracked(event)
    }

    /**
     * The log runs first, and then also passes the clearDataCompleted flag unchanged to the
     * user-state notifier.
     */
    internal fun onLogoutCompleted(sdkInstance: SdkInstance, clearDataCompleted: Boolean) = sdkInstance.logger.log {
        "$TAG onLogoutCompleted() : "
    }.also {
        getStateNotifierForInstance(sdkInstance).onLogoutCompleted(clearDataCompleted)
    }

    internal fun onLogoutStarted(sdkInstance: SdkInstance, clearDataCompleted: Boolean) = sdkInstance.logger.log {
        "$TAG onLogoutStarted() : "
    }.also {
        getStateNotifierForInstance(sdkInstance).onLogoutStarted(clearDataCompleted)
    }

    internal fun onSessionChanged(sdkInstance: SdkInstance, session: UserSession) = sdkInstance.logger.log {
        "$TAG onSessionChanged() : Session: $session"
    }.also {
        getStateNotifierForInstance(sdkInstance).onSessionChanged(session)
    }

    internal fun onUserAttributeTracked(sdkInstance: SdkInstance, attribute: Attribute) {
        sdkInstance.logger.log { "$TAG onUserAttributeTracked() : $attribute" }
        getActionNotifierForInstance(sdkInstance).onUserAttributeTracked(attribute)
    }

    internal fun onUserDeleted(sdkInstance: SdkInstance) = sdkInstance.logger.log {
        "$TAG onUserDeleted() : "
    }.also {
        getStateNotifierForInstance(sdkInstance).onUserDeletion()
    }

    internal fun onUserIdentitySet(sdkInstance: SdkInstance, identities: Map<String, String>) {
        sdkInstance.logger.log { "$TAG onUserIdentitySet() : Identifiers: $identities" }
        getStateNotifierForInstance(sdkInstance).onUserIdentitySet(identities)
    }

    /**
     * The new identity and the previous identity are passed on together. Values in the previous
     * map may be null, while the new map's values may not.
     */
    internal fun onUserIdentityUpdated(
        sdkInstance: SdkInstance,
        identity: Map<String, String>,
        previousIdentity: Map<String, String?>
    ) {
        getStateNotifierForInstance(sdkInstance).onUserIdentityUpdated(identity, previousIdentity)
    }

    internal fun onUserRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "$TAG onUserRegistered() : " }
        getStateNotifierForInstance(sdkInstance).onUserRegistered()
    }

    internal fun onUserUnRegistered(sdkInstance: SdkInstance) = sdkInstance.logger.log {
        "$TAG onUserUnRegistered() : "
    }.also { getStateNotifierForInstance(sdkInstance).onUserUnRegistered() }

    /**
     * Sends the unique ID straight to the user-state notifier without writing a log line first.
     */
    internal fun onUserUniqueIdSet(sdkInstance: SdkInstance, uniqueId: String) {
        getStateNotifierForInstance(sdkInstance).onUserUniqueIdSet(uniqueId)
    }
}
