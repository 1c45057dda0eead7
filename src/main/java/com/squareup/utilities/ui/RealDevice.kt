package com.squareup.utilities.ui

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Device
import unnamed.DeviceScreenSizeInfo
import unnamed.ScopeContext
import unnamed.ScopeListener

/**
 * The device's screen size, from the application's configuration. Written from its callers (the payments
 * SDK's authentication holder and the feature flags' tablet attribute read [screenSize]), kept current on
 * configuration changes while the app's scope lives.
 */
class RealDevice(private val application: Application) : Device, ScopeListener {
  val screenSize = MutableStateFlow(screenSizeOf(application.resources.configuration))

  private val callbacks = object : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
      screenSize.value = screenSizeOf(newConfig)
    }

    override fun onLowMemory() = Unit
  }

  override fun onEnterScope(scope: ScopeContext) {
    screenSize.value = screenSizeOf(application.resources.configuration)
    application.registerComponentCallbacks(callbacks)
  }

  override fun onExitScope() = application.unregisterComponentCallbacks(callbacks)

  private companion object {
    /** Android's size buckets: a tablet from 600dp of smallest width, a large one from 720dp. */
    fun screenSizeOf(configuration: Configuration): DeviceScreenSizeInfo {
      val smallest = configuration.smallestScreenWidthDp
      val width = configuration.screenWidthDp
      val height = configuration.screenHeightDp
      val widthMm = Math.round(width * 25.4f / 160)
      val heightMm = Math.round(height * 25.4f / 160)
      return DeviceScreenSizeInfo(
        configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
        smallest >= 600,
        smallest >= 720,
        smallest >= 960,
        maxOf(width, height) * 9 >= minOf(width, height) * 16,
        smallest in 400 until 600,
        widthMm,
        heightMm,
        Math.round(Math.hypot(width.toDouble(), height.toDouble()) / 160).toInt(),
      )
    }
  }
}
