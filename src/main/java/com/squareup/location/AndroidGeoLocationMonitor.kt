/*
 * Turns location updates on and off to follow the monitorRunning flag. Once the owning scope is
 * entered, a coroutine on launchContext collects the flag. True starts every listener at the
 * standard interval at once. False halts updates only after the flag has stayed false for five
 * seconds. Because the flag starts false, entering the scope with no request halts after five
 * seconds, calling stop on listeners that were never started.
 */
package com.squareup.location

import android.location.Location
import android.location.LocationManager
import com.squareup.core.location.monitors.LocationInterval
import com.squareup.systempermissions.SystemPermission
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import logcat.LogPriority
import logcat.logcat
import unnamed.BaseMarker
import unnamed.BestLocationListener
import unnamed.GeoLocationSettings
import unnamed.MetronLogger
import unnamed.MonitorListener
import unnamed.ScopeContext
import unnamed.UserStateProvider
import unnamed.createScope

/** Starts and stops location updates for the [listeners] as [monitorRunning] changes. */
internal class AndroidGeoLocationMonitor(
  internal val config: GeoLocationSettings,
  internal val locationManager: LocationManager,
  internal val userState: UserStateProvider,
  private val listeners: @JvmSuppressWildcards Set<MonitorListener>,
  private val launchContext: CoroutineContext,
  internal val appInForegroundProvider: MetronLogger,
) : BaseMarker {

  /**
   * Written by callers to request updates, and rewritten by start and halt; StateFlow drops equal
   * values, so those rewrites do not emit again.
   */
  internal val monitorRunning = MutableStateFlow(false)
  internal val latestLocation = MutableStateFlow<Location?>(null)

  /**
   * Fixed at the standard interval; every start passes this interval to each listener.
   */
  private val locationInterval = LocationInterval.STANDARD

  /**
   * Listener handed to the [listeners] when starting and removed from the [LocationManager]
   * when halting.
   */
  private val locationListener = BestLocationListener(this)

  /** Exposes the [latestLocation] backing [StateFlow] so that it may be collected. */
  internal val state: StateFlow<Location?> = latestLocation

  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(EmptyCoroutineContext).launch(launchContext) {
      // collectLatest cancels the running block whenever a new value arrives. So a true during the
      // five-second wait cancels the pending halt, and updates continue without a restart.
      monitorRunning.collectLatest { running ->
        if (running) {
          startUpdates()
          return@collectLatest
        }
        // A new value cancels this wait, so updates are halted only if it stays false.
        delay(HALT_DELAY)
        // Guards the halt so it runs only while this block has not been cancelled.
        if (isActive) {
          haltUpdates()
        }
      }
    }
  }

  /**
   * Nothing is stopped here; the collecting coroutine lives in the scope created on entry.
   */
  override fun onExitScope() = Unit

  private fun startUpdates() {
    logcat(LogPriority.VERBOSE) { "## Starting new location request." }
    val interval = locationInterval.interval()
    for (listener in listeners) {
      listener.start(locationListener, interval)
    }
    monitorRunning.value = true
  }

  private fun haltUpdates() {
    logcat(LogPriority.VERBOSE) { "## Halting location request." }
    // removeUpdates is called only while the app holds location permission; the listeners are
    // stopped either way.
    if (SystemPermission.LOCATION.hasPermission(userState.application)) {
      locationManager.removeUpdates(locationListener)
    }
    for (listener in listeners) {
      listener.stop()
    }
    monitorRunning.value = false
  }

  private companion object {
    /**
     * Five seconds of false is needed before updates are halted.
     */
    private val HALT_DELAY = 5000.toDuration(DurationUnit.MILLISECONDS)
  }
}
