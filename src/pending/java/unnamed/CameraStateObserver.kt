/*
 * The kind value chosen at construction decides how each change is handled. For kind 0, the new
 * value is ignored and the state is re-read from the session's camera and logged. Open and close
 * transitions and error changes are then reported to the session's listener. The session keeps the
 * open flag and the last error, so each change is reported once. For any other kind, the
 * registry's map is copied, and each entry's executor runs one ListenerTask carrying that entry
 * and the event.
 */
package unnamed

import android.util.Log
import androidx.camera.core.CameraState.ErrorType
import androidx.camera.core.CameraState.Type
import java.util.concurrent.Executor

/**
 * Observer shared by two owners: kind 0 tracks a camera's open state and errors for a
 * [CameraSession], any other kind forwards the value to every listener of a [ListenerRegistry].
 */
public class CameraStateObserver(
  @JvmField public val kind: Byte,
  @JvmField public val target: Any?,
) : ValueObserver<Any?> {
  override fun onChanged(value: Any?) {
    when (kind.toInt()) {
      0 -> {
        val session = target as CameraSession
        // The new value is re-read from the camera below.
        value as CameraStatus
        val listener = session.listener
        val camera = session.camera
        // If the camera has no state yet, type and error both read as null. The camera then counts
        // as closed and error-free.
        val state = camera.cameraInfo().cameraState().value as CameraStatus?
        val cameraId = CameraUtils.cameraIdOf(camera.cameraInfo())
        // The id lookup can return null, and the log then prints "null" for the camera.
        val cameraLabel = if (cameraId == null) "null" else CameraIds.format(cameraId)
        Log.i("gb", "Camera #$cameraLabel State changed! Type: ${state?.type} | Error: ${state?.error}")
        val isOpen = state?.type == Type.OPEN
        val wasOpen = session.isOpen
        // Callbacks fire only on a change. For example, going from closed to OPEN calls
        // onCameraOpened once, and a second OPEN update does nothing because the session already
        // has isOpen set to true.
        if (wasOpen != isOpen) {
          if (!wasOpen && isOpen) {
            listener.onCameraOpened()
          } else if (wasOpen && !isOpen) {
            listener.onCameraClosed()
          }
          session.isOpen = isOpen
        }
        val error = state?.error
        // The new error is compared by equals with the last one seen, so the same error arriving
        // again is ignored.
        if (session.lastError != error) {
          if (error != null) {
            when (error.errorType()) {
              ErrorType.CRITICAL -> {
                // Codes 1 to 8 map to fixed messages. Any other code takes the branch that builds
                // a prefix, so inside this CRITICAL case code 9 gives "Encountered an unknown
                // critical Camera Error! (9)".
                val message = when (val code = error.code) {
                  1 -> "The maximum number of open cameras has been reached, and more cameras cannot be opened until other instances are closed!"
                  2 -> "Camera device is already in use!"
                  3 -> "Encountered an unknown recoverable error. The session will restart."
                  4 -> "Failed to apply the stream configuration for the given outputs!"
                  5 -> "Camera is disabled, probably due to a device policy!"
                  6 -> "Encountered a fatal Camera error!"
                  7 -> "Camera cannot be opened while Do-Not-Disturb mode is enabled!"
                  8 -> "Camera has been removed!"
                  else -> {
                    val prefix = if (error.errorType() == ErrorType.CRITICAL) {
                      "Encountered an unknown critical Camera Error! ("
                    } else {
                      "Encountered an unknown Camera Error! The session will restart. ("
                    }
                    "$prefix$code)"
                  }
                }
                // Critical errors reach the listener as an Error with the message and no cause.
                listener.onError(Error(message, null))
              }
              // Recoverable errors signal only, and no message is built for them.
              ErrorType.RECOVERABLE -> listener.onRecoverableError()
            }
          } else if (session.lastError?.errorType() == ErrorType.RECOVERABLE) {
            // Recovery is reported only when a recoverable error clears. A cleared critical error
            // fires nothing.
            listener.onErrorRecovered()
          }
          // The error is stored even when it is null, so the next error is compared against the
          // cleared state.
          session.lastError = error
        }
      }
      else -> {
        val registry = target as ListenerRegistry
        // The event may be null and is passed on unchanged.
        val event = value as ListenerEvent?
        // Copy under the lock so listeners run without holding it.
        val snapshot = synchronized(registry.listeners as HashMap<*, *>) {
          HashMap<Any?, Any?>(registry.listeners as HashMap<*, *>)
        }
        // Each entry's value must be an Executor, or the cast throws. The task receives the whole
        // entry, the event and the number 24.
        for (entry in snapshot.entries) {
          (entry.value as Executor).execute(ListenerTask(entry, event, 24))
        }
      }
    }
  }
}
