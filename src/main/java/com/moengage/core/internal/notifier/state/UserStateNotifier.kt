package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.collection.emptyDataMap
import com.moengage.core.internal.analytics.trafficSourceToJson
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import java.util.Collections

/**
 * A notifier class that manages state changes for the user and notifies registered observers.
 *
 * This class allows observers to be added or removed and provides methods to notify observers about various user
 * state changes, such as logout, session changes, user identity changes, and registration states.
 *
 * @param sdkInstance An instance of the SDK used for logging.
 */
internal class UserStateNotifier(
    private val sdkInstance: SdkInstance
) {

    /**
     * Tag used for logging purposes.
     */
    private val tag = "Core_StateNotifier"

    /**
     * A synchronized set of observers that will be notified of user state changes.
     */
    private val observers = Collections.synchronizedSet(
        mutableSetOf<UserStateObserver>()
    )

    /**
     * Adds an observer to the set of observers that will be notified about user state changes.
     *
     * @param observer The `UserStateObserver` to be added.
     */
    fun addObserver(observer: UserStateObserver) {
        try {
            // This is a set, so adding the same observer twice has no effect and it is notified
            // once per event.
            observers.add(observer)
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                Logger.ERROR, t
            ) { "$tag addObserver() : " }
        }
    }

    /**
     * Notifies observers that the user logout has completed.
     *
     * @param forced Whether the logout was forced.
     */
    fun onLogoutCompleted(forced: Boolean) {
        sdkInstance.logger.log { "$tag onLogoutCompleted() : " }
        // Observers read the forced flag under the "isForced" key. The same key is used for
        // LOGOUT_STARTED.
        val data = buildDataMap { put("isForced", forced) }
        notifyObservers(
            UserStateData(state = UserState.LOGOUT_COMPLETED, success = true, data = data)
        )
    }

    /**
     * Notifies observers that the user logout has started.
     *
     * @param forced Whether the logout was forced.
     */
    fun onLogoutStarted(forced: Boolean) {
        sdkInstance.logger.log { "$tag onLogoutStarted() : " }
        val data = buildDataMap { put("isForced", forced) }
        // Unlike LOGOUT_COMPLETED, this state carries success = false.
        notifyObservers(
            UserStateData(state = UserState.LOGOUT_STARTED, success = false, data = data)
        )
    }

    /**
     * Notifies observers when the user session has changed.
     *
     * @param session The new user session details.
     */
    fun onSessionChanged(session: UserSession) {
        sdkInstance.logger.log { "$tag onSessionChanged() : session - $session" }
        val data = buildDataMap {
            put("sessionId", session.sessionId)
            put("startTime", session.startTime)
            // The "source" key is present only when the traffic source converts to JSON. Observers
            // must handle it being absent.
            trafficSourceToJson(session.source)?.let {
                put("source", it)
            }
        }
        notifyObservers(
            UserStateData(state = UserState.SESSION_CHANGED, success = true, data = data)
        )
    }

    /**
     * Notifies observers when the user has been deleted.
     */
    fun onUserDeletion() {
        sdkInstance.logger.log { "$tag onUserDeletion() : " }
        // Deletion and unregistration carry no extra data, so observers get an empty map, never
        // null.
        notifyObservers(
            UserStateData(state = UserState.USER_DELETED, success = false, data = emptyDataMap())
        )
    }

    /**
     * Notifies observers when the user's identity has been set.
     *
     * @param identities The identities associated with the user.
     */
    fun onUserIdentitySet(identities: Map<String, String?>) {
        sdkInstance.logger.log { "$tag onUserIdentitySet() : $identities" }
        val data = buildDataMap {
            put("identities", identities)
        }
        notifyObservers(
            UserStateData(state = UserState.USER_IDENTITY_SET, success = true, data = data)
        )
    }

    /**
     * Notifies observers when the user's identity has been updated.
     *
     * @param identity The current identity of the user.
     * @param previousIdentity The previous identity of the user.
     */
    fun onUserIdentityUpdated(identity: Map<String, String?>, previousIdentity: Map<String, String?>) {
        sdkInstance.logger.log { "$tag onUserIdentityUpdated() : current: $identity, previous:$previousIdentity" }
        val data = buildDataMap {
            // The current identities use the same "identities" key as USER_IDENTITY_SET. Observers
            // can read both states the same way and look for "previousIdentities" only here.
            put("identities", identity)
            put("previousIdentities", previousIdentity)
        }
        // The positional arguments are state and success, in that order.
        notifyObservers(UserStateData(UserState.USER_IDENTITY_UPDATED, true, data = data))
    }

    /**
     * Notifies observers when the user has been registered.
     */
    fun onUserRegistered() {
        sdkInstance.logger.log { "$tag onUserRegistered() : " }
        notifyObservers(
            UserStateData(state = UserState.USER_REGISTERED, success = true, data = emptyDataMap())
        )
    }

    /**
     * Notifies observers when the user has been unregistered.
     */
    fun onUserUnRegistered() {
        sdkInstance.logger.log { "$tag onUserUnRegistered() : " }
        notifyObservers(
            UserStateData(state = UserState.USER_UN_REGISTERED, success = false, data = emptyDataMap())
        )
    }

    /**
     * Notifies observers when the user's unique ID has been set.
     *
     * @param uniqueId The unique ID assigned to the user.
     */
    fun onUserUniqueIdSet(uniqueId: String) {
        sdkInstance.logger.log { "$tag onUserUniqueIdSet() : $uniqueId" }
        // The unique ID is passed under the "uid" key.
        val data = buildDataMap { put("uid", uniqueId) }
        notifyObservers(
            UserStateData(state = UserState.USER_UNIQUE_ID_SET, success = true, data = data)
        )
    }

    /**
     * Removes an observer from the set of observers.
     *
     * @param observer The `UserStateObserver` to be removed.
     */
    fun removeObserver(observer: UserStateObserver) {
        try {
            // Removing an observer that was never added leaves the set unchanged.
            observers.remove(observer)
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                Logger.ERROR, t
            ) { "$tag removeObserver() : " }
        }
    }

    /**
     * Notifies all registered observers of a change in user state.
     *
     * @param data The user state data to be passed to the observers.
     */
    private fun notifyObservers(data: UserStateData) {
        sdkInstance.logger.log {
            "$tag" + " notifyObservers() : Notifying observers - " + data
        }
        try {
            // Iterating a Collections.synchronizedSet needs a manual lock on the set itself.
            // Without it, a concurrent add or remove from another thread could throw
            // ConcurrentModificationException mid-loop. The lock is held while observers run, so
            // other threads' add and remove calls wait until every observer has returned.
            synchronized(observers) {
                // If an observer adds or removes observers from inside onStateChange, the set
                // changes during iteration. The resulting exception reaches the outer catch, and
                // the remaining observers are skipped for this event.
                for (observer in observers) {
                    // Each observer is guarded on its own so that one throwing observer is logged
                    // and the rest are still notified.
                    try {
                        observer.onStateChange(data)
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(
                            Logger.ERROR, t
                        ) { "$tag" + " () : " }
                    }
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                Logger.ERROR, t
            ) { "$tag" + " notifyObservers() : " }
        }
    }
}
