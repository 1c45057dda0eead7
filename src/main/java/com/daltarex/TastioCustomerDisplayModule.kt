/*
 * Shows React content on a secondary presentation display for the JS side, keeping at most one
 * CustomerPresentation in the presentation field. listDisplays reports presentation-category
 * displays. show picks a display from the payload, reuses the current presentation when it is
 * already on that display, and otherwise dismisses it and builds a new one. update replaces the
 * props or falls back to show, and dismiss and invalidate tear the presentation down. show, update
 * and dismiss do their work on the UI thread, and each call settles its promise once.
 */
package com.daltarex

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import com.facebook.react.ReactHost
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import unnamed.CustomerPresentation

class TastioCustomerDisplayModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * The single active presentation, or null. It is set only after show() returns and cleared
   * before dismissing, so a show that throws leaves it null.
   */
  private var presentation: CustomerPresentation? = null

  override fun getName(): String = "TastioCustomerDisplay"

  /**
   * Dismissing before super.invalidate() keeps a presentation from staying on the external screen
   * after the module is torn down.
   */
  override fun invalidate() {
    dismissPresentation()
    super.invalidate()
  }

  @ReactMethod
  fun listDisplays(promise: Promise) {
    try {
      val array = Arguments.createArray()
      val displays = displayManager().getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
      displays.forEach { display -> array.pushMap(displayMap(display)) }
      promise.resolve(array)
    } catch (error: Exception) {
      promise.reject("E_DISPLAY_LIST", error.message ?: error.toString(), error)
    }
  }

  @ReactMethod
  fun show(payload: ReadableMap, promise: Promise) {
    UiThreadUtil.runOnUiThread {
      try {
        val selectedDisplay = selectDisplay(payload)
        if (selectedDisplay == null) {
          promise.reject("E_NO_DISPLAY", "No Android presentation display is connected")
          return@runOnUiThread
        }

        val host = reactHost()
        if (host == null) {
          promise.reject("E_NO_REACT_HOST", "ReactHost is not available")
          return@runOnUiThread
        }

        val props = propsBundle(payload)
        val existing = presentation
        // A matching display id means only the props change, so the existing presentation is kept
        // rather than recreated; for example, display 2 is requested again while already showing
        // on 2.
        if (existing != null && existing.display.displayId == selectedDisplay.displayId) {
          existing.updateProps(props)
          promise.resolve(true)
          return@runOnUiThread
        }

        // The old presentation must go before a new one is built, because the field tracks only
        // one.
        dismissPresentation()
        // Prefers the current activity as the context and falls back to the application-level
        // React context when no activity is in front.
        val contextRef = reactContext.currentActivity ?: reactContext
        val nextPresentation = CustomerPresentation(contextRef, selectedDisplay, host, props)
        nextPresentation.setOnDismissListener {
          // Identity check: if an older presentation's dismiss fires after it was replaced, the
          // newer one stays recorded.
          if (presentation === nextPresentation) {
            presentation = null
          }
        }
        nextPresentation.show()
        presentation = nextPresentation
        promise.resolve(true)
      } catch (error: Exception) {
        promise.reject("E_DISPLAY_SHOW", error.message ?: error.toString(), error)
      }
    }
  }

  @ReactMethod
  fun update(payload: ReadableMap, promise: Promise) {
    UiThreadUtil.runOnUiThread {
      try {
        val existing = presentation
        if (existing == null) {
          // With nothing shown, update behaves exactly like show, including display selection, and
          // show settles the promise itself.
          show(payload, promise)
          return@runOnUiThread
        }

        // When a presentation already exists, the payload's displayId is not consulted; only the
        // props are replaced.
        existing.updateProps(propsBundle(payload))
        promise.resolve(true)
      } catch (error: Exception) {
        promise.reject("E_DISPLAY_UPDATE", error.message ?: error.toString(), error)
      }
    }
  }

  @ReactMethod
  fun dismiss(promise: Promise) {
    UiThreadUtil.runOnUiThread {
      try {
        dismissPresentation()
        promise.resolve(true)
      } catch (error: Exception) {
        promise.reject("E_DISPLAY_DISMISS", error.message ?: error.toString(), error)
      }
    }
  }

  private fun dismissPresentation() {
    val active = presentation ?: return
    // Clearing the field before dismiss() makes the dismiss listener's identity check fail, so the
    // listener leaves the field alone. With nothing shown, this returns at once.
    presentation = null
    active.dismiss()
  }

  private fun displayManager(): DisplayManager =
    reactContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

  private fun displayMap(display: Display): WritableMap {
    val metrics = DisplayMetrics()
    // Real metrics give the full display size in pixels, not the area left after system
    // decorations.
    @Suppress("DEPRECATION")
    display.getRealMetrics(metrics)

    return Arguments.createMap().apply {
      putInt("id", display.displayId)
      // A display without a name is reported as, for example, External display 3 for id 3.
      putString("name", display.name ?: "External display ${display.displayId}")
      putInt("width", metrics.widthPixels)
      putInt("height", metrics.heightPixels)
      putInt("flags", display.flags)
    }
  }

  private fun selectDisplay(payload: ReadableMap): Display? {
    val displays = displayManager().getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
    if (displays.isEmpty()) return null

    val requestedId =
      if (payload.hasKey("displayId") && !payload.isNull("displayId")) {
        payload.getDouble("displayId").toInt()
      } else {
        null
      }

    return if (requestedId == null) {
      displays.first()
    } else {
      // An id that is not connected falls back to the first display instead of failing: with ids 3
      // and 5 present, a request for 7 selects 3.
      displays.firstOrNull { it.displayId == requestedId } ?: displays.first()
    }
  }

  private fun propsBundle(payload: ReadableMap): Bundle {
    // Only the session map is carried into the props, so other payload keys such as displayId are
    // not passed. A missing or null session yields an empty Bundle.
    return Bundle().apply {
      if (payload.hasKey("session") && !payload.isNull("session")) {
        putBundle("session", Arguments.toBundle(payload.getMap("session")))
      }
    }
  }

  private fun reactHost(): ReactHost? {
    // Returns null when the application is not MainApplication, which makes show reject with
    // E_NO_REACT_HOST.
    val app = reactContext.applicationContext as? MainApplication ?: return null
    return app.reactHostHolder.value as ReactHost
  }
}
