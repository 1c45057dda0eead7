/*
 * Runs several discovery managers as one search and reports a single finish once all of them have
 * stopped. doDiscovery first keeps trying to start every manager, copying this manager's
 * discoveryTime and isEnabledFindSameDevice onto each one, until all have started or the token
 * times out. It then polls every 10 ms until managersInProgress is empty, and calls stopDiscovery
 * on each started manager once after the timeout. The start and stop steps hold lock2 while they
 * touch managersInProgress.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.TimeoutFlag
import kotlinx.coroutines.delay

internal class MultipleStarDeviceDiscoveryManager(
    private val managers: List<StarDeviceDiscoveryManager>,
    context: Context
) : BaseStarDeviceDiscoveryManager(context) {

    /**
     * Guards managersInProgress. The started list is also handed to every DiscoverCallback, so
     * changes to it happen inside this lock.
     */
    private val lock2 = Any()

    internal override suspend fun doDiscovery(
        callback: StarDeviceDiscoveryManager.Callback,
        cancellationToken: TimeoutFlag
    ) {
        val unstartedManagersInProgress = managers.toMutableList()
        val managersInProgress = mutableListOf<StarDeviceDiscoveryManager>()

        while (!cancellationToken.isTimedOut) {
            // The loop iterates over a copy because a successful start removes the manager from
            // unstartedManagersInProgress during the same pass.
            unstartedManagersInProgress.toList().forEach { manager ->
                manager.callback = DiscoverCallback(callback, this, managersInProgress, manager)
                manager.discoveryTime = discoveryTime
                manager.isEnabledFindSameDevice = isEnabledFindSameDevice

                synchronized(lock2) {
                    try {
                        manager.startDiscovery()

                        // A manager moves to managersInProgress only if startDiscovery returned
                        // without throwing.
                        managersInProgress.add(manager)
                        unstartedManagersInProgress.remove(manager)
                    } catch (e: Exception) {
                        // Ignored; the manager stays unstarted and is tried again on the next pass.
                    }
                }
            }

            if (unstartedManagersInProgress.isEmpty()) {
                break
            }

            // Wait a moment until the next manager starts.
            delay(10)
        }

        // If the token times out before any manager starts, managersInProgress is empty, this loop
        // exits at once, and only onDiscoveryFinished is reported. Managers still unstarted at the
        // timeout are never started.
        var isStopDiscoveryCalled = false
        while (true) {
            // This method never removes entries from managersInProgress. The loop ends only when
            // code that shares the list, including the DiscoverCallback objects given it, empties
            // it.
            if (managersInProgress.isEmpty()) {
                break
            }
            // The flag makes stopDiscovery run at most once per manager, even though this loop
            // keeps polling after the timeout.
            if (cancellationToken.isTimedOut && !isStopDiscoveryCalled) {
                synchronized(lock2) {
                    managersInProgress.forEach {
                        it.stopDiscovery()
                    }

                    isStopDiscoveryCalled = true
                }
            }

            // Await until all managers stop.
            delay(10)
        }

        callback.onDiscoveryFinished()
    }

    /**
     * Only managers that are BaseStarDeviceDiscoveryManager instances get cancelSearch. All other
     * managers are skipped.
     */
    internal override fun cancelSearch() {
        managers.forEach {
            if (it is BaseStarDeviceDiscoveryManager) {
                it.cancelSearch()
            }
        }
    }
}
