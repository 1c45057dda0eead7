/*
 * Runs several setting-device discovery managers as one search. discover gives each child a
 * ManagerCallback that forwards found devices and, when the child finishes, drops it from a list
 * shared under lock3. It then polls every 10 ms until that list is empty and reports a single
 * onDiscoveryFinished.
 */
package com.starmicronics.stario10.internal.starsettingdevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.StarSettingDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.BaseStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.TimeoutFlag
import kotlinx.coroutines.delay

internal class MultipleStarSettingDeviceDiscoveryManager(
    private val managers: List<StarSettingDeviceDiscoveryManager>,
    context: Context
) : BaseStarSettingDeviceDiscoveryManager(context) {
    internal val lock3 = Object()

    override suspend fun discover(
        callback: StarSettingDeviceDiscoveryManager.Callback,
        cancellationToken: TimeoutFlag
    ) {
        val pendingManagers = managers.toMutableList()
        val foundManagers = mutableListOf<StarSettingDeviceDiscoveryManager>()
        // Keep trying to start every manager until all are running or the search is cancelled.
        while (true) {
            if (!cancellationToken.isTimedOut) {
                // Iterates a copy because started managers are removed from pendingManagers inside
                // the loop. A manager whose startDiscovery throws stays pending and is retried
                // after the 10 ms delay.
                pendingManagers.toList().forEach { manager ->
                    manager.callback =
                        ManagerCallback(
                            callback,
                            this,
                            foundManagers,
                            manager
                        )
                    manager.discoveryTime = discoveryTime
                    synchronized(lock3) {
                        try {
                            manager.startDiscovery()
                            foundManagers.add(manager)
                            pendingManagers.remove(manager)
                        } catch (e: Exception) {
                        }
                    }
                }
            } else {
                // On cancellation, managers that never started are dropped, and only the ones
                // already started are waited on.
                break
            }
            if (pendingManagers.isEmpty()) {
                break
            }
            delay(10)
        }
        // Wait for all started managers to finish, stopping them once on cancellation.
        var hasStopped = false
        while (foundManagers.isNotEmpty()) {
            // hasStopped makes each child get stopDiscovery once. The loop then keeps waiting
            // until their finish callbacks empty the list.
            if (cancellationToken.isTimedOut && !hasStopped) {
                synchronized(lock3) {
                    foundManagers.forEach { manager -> manager.stopDiscovery() }
                    hasStopped = true
                }
            }
            delay(10)
        }
        // With an empty managers list, both loops end at once and this fires immediately.
        callback.onDiscoveryFinished()
    }

    /**
     * Only managers that are BaseStarDeviceDiscoveryManager instances are cancelled, and the
     * others are skipped.
     */
    override fun resetState() = managers.forEach { manager ->
        (manager as? BaseStarDeviceDiscoveryManager)?.cancelSearch()
    }
}
