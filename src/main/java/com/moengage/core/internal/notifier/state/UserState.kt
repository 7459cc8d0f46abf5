package com.moengage.core.internal.notifier.state

/**
 * Represents the different states of a user within the system.
 *
 * Observers are notified with one of these states whenever the user logs out, is deleted, is registered or
 * unregistered, changes session, or has their identity or unique ID set.
 */
internal enum class UserState {
    /**
     * Indicates that the logout process has started.
     */
    LOGOUT_STARTED,

    /**
     * Indicates that the logout process has completed.
     */
    LOGOUT_COMPLETED,

    /**
     * Indicates that the user has been deleted from the system.
     */
    USER_DELETED,

    /**
     * Indicates that the user has been successfully registered.
     */
    USER_REGISTERED,

    /**
     * Indicates that the user has been unregistered from the system.
     */
    USER_UN_REGISTERED,

    /**
     * Indicates that the user session has changed.
     */
    SESSION_CHANGED,

    /**
     * Indicates that the user's identity has been set.
     */
    USER_IDENTITY_SET,

    /**
     * Indicates that the user's identity has been updated.
     */
    USER_IDENTITY_UPDATED,

    /**
     * Indicates that the user's unique ID has been set.
     */
    USER_UNIQUE_ID_SET
}
