package com.jalderix.nitro.camera.hybrids.gestures

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.camera.view.PreviewView
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.camera.HybridCameraControllerSpec
import com.jalderix.nitro.camera.HybridTapToFocusGestureControllerSpec
import com.jalderix.nitro.camera.public.NativeGestureController
import unnamed.CameraGestureListener

class HybridTapToFocusGestureController :
  HybridTapToFocusGestureControllerSpec(),
  NativeGestureController {
  override var controller: HybridCameraControllerSpec? = null

  // read by the tap listener (CameraGestureListener)
  var previewView: PreviewView? = null
    private set
  private val context: Context
    get() = NitroModules.applicationContext ?: throw Error("Context not available!")
  private var isTracking = false
  private val gestureDetector =
    GestureDetector(
      context,
      // the tree's listener: a tap focuses the controller at the tapped point of the preview view
      CameraGestureListener(0, this),
      Handler(Looper.getMainLooper()),
    )

  override fun onTouchEvent(
    view: View,
    event: MotionEvent,
  ): Boolean {
    if (controller == null) {
      // No controller available
      return false
    }
    if (view !is PreviewView) {
      Log.e(TAG, "Received a tap on a View that is not a PreviewView! Tap To Focus cannot handle this.")
      return false
    }
    previewView = view

    if (event.pointerCount > 1) {
      // It's a multi-touch, ignore it
      isTracking = false
      return false
    }

    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        // Finger down
        isTracking = true
        gestureDetector.onTouchEvent(event)
        return true
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        // Finger up again
        gestureDetector.onTouchEvent(event)
        isTracking = false
        return true
      }
      else -> {
        if (isTracking) {
          // continue tracking this event - whatever it is
          gestureDetector.onTouchEvent(event)
          return true
        }
        return false
      }
    }
  }
}
