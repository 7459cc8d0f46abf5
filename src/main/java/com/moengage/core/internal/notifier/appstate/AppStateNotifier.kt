/*
 * Broadcasts app foreground and background transitions to registered AppStateObserver instances as
 * AppStateData with an empty data map. Observers are held in a public synchronized set that is
 * shared with add, remove and clear. notifyObservers holds the set's lock while looping and
 * catches failures for each observer separately.
 */
package com.moengage.core.internal.notifier.appstate

import com.moengage.core.internal.collection.emptyDataMap
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import java.util.Collections

internal class AppStateNotifier(private val sdkInstance: SdkInstance) {

    private val tag = "Core_StateNotifier"

    /**
     * The set is public, so outside code that iterates it must synchronize on it as
     * notifyObservers does.
     */
    val observers: MutableSet<AppStateObserver> =
        Collections.synchronizedSet(mutableSetOf())

    fun addObserver(observer: AppStateObserver) {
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

    /**
     * After this call, state changes reach no one until observers are added again.
     */
    fun clearObservers() {
        observers.clear()
    }

    fun removeObserver(observer: AppStateObserver) {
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

    fun onAppBackground() {
        notifyObservers(
            AppStateData(
                state = AppState.ON_BACKGROUND,
                data = emptyDataMap()
            )
        )
    }

    fun onAppForeground() {
        notifyObservers(
            AppStateData(
                state = AppState.ON_FOREGROUND,
                data = emptyDataMap()
            )
        )
    }

    private fun notifyObservers(data: AppStateData) {
        // Logging runs before the try and outside the lock.
        sdkInstance.logger.log(
            message = { "$tag notifyObservers() : Notifying observers - $data" }
        )
        try {
            // Holding the set's lock keeps concurrent add, remove or clear calls from changing the
            // set mid-iteration. onStateChange runs under that lock.
            synchronized(observers) {
                for (observer in observers) {
                    try {
                        observer.onStateChange(data)
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(
                            priority = Logger.ERROR,
                            throwable = e,
                            message = { "$tag () : " }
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
