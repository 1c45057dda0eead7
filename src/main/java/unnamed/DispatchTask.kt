/*
 * Packs a deferred action into one Runnable. The primary constructor stores three untyped argument
 * slots and a tag byte, the secondary constructors fill those slots in a fixed order for
 * particular tags, and run casts the slots back according to the tag. Tag 2 runs a loader and
 * posts the outcome to a Handler, 14 processes a request and then completes and closes the
 * response, 15 and 16 leave Bugsnag breadcrumbs, 17 and 18 forward start and end events, and 19
 * detaches a camera-state observer. A constructor and its case in run must agree on slot order, or
 * the casts throw ClassCastException.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraState
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.CameraInfoInternal
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.datadog.android.privacy.TrackingConsent
import com.facebook.react.bridge.Callback
import com.facebook.react.modules.dialog.DialogModule
import com.squareup.log.AudioBackendMessageCompanion
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Hashtable
import java.util.concurrent.Executor
import logcat.LogPriority
import logcat.LogcatLogger
import shadow.com.bugsnag.android.BreadcrumbType
import shadow.com.bugsnag.android.Event

/**
 * Runs one of several deferred actions; [tag] selects the action and
 * [first], [second] and [third] hold its arguments.
 */
class DispatchTask(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val tag: Byte,
) : Runnable {

  // The key mapper is not kept; keys are resolved statically when run.
  constructor(
    dispatcher: EventDispatcher?,
    keys: EventKeys?,
    source: EventSource?,
    payload: Any?,
    tag: Byte,
  ) : this(dispatcher, source, payload, tag)

  /**
   * Builds the tag-29 task. [run] has no case for it: that case needs a private member of camera-core (see the side file).
   */
  constructor(
    handler: androidx.camera.core.processing.DefaultSurfaceProcessor?,
    request: DynamicRange?,
    completer: CallbackToFutureAdapter.Completer<Any?>?,
  ) : this(handler, request, completer, 29) {
    val map: Map<*, *> = Collections.EMPTY_MAP
  }

  /**
   * Stores the error in first and the event in second, the same order the tag-15 case in run reads
   * them back.
   */
  constructor(
    event: Event?,
    error: Throwable?,
    logger: AudioBackendMessageCompanion?,
  ) : this(error, event, logger, 15)

  constructor(
    pending: DelegateHolder?,
    callback: retrofit2.Callback<Any?>?,
    error: Throwable?,
  ) : this(error, pending, callback, 23)

  /**
   * Uses the same slot order as the tag-29 constructor (processor, dynamic range, completer) but
   * stores the task under tag 26.
   */
  constructor(
    controller: androidx.camera.core.processing.concurrent.DualSurfaceProcessor?,
    request: DynamicRange?,
    completer: CallbackToFutureAdapter.Completer<Any?>?,
  ) : this(controller, request, completer, 26) {
    val map: Map<*, *> = Collections.EMPTY_MAP
  }

  /**
   * A tag with no case here falls through the when and does nothing.
   */
  override fun run() {
    when (tag.toInt()) {
      2 -> {
        val loader = first as AsyncLoader
        val handler = second as Handler
        val callback = third as LoadCallback?
        try {
          // load runs on whatever thread calls run; only delivery of the outcome moves to the
          // handler's thread. Success is posted with tag 3 and any Throwable with tag 4, so
          // exactly one of the two is posted.
          val result = loader.load()
          handler.post(CallbackTask(callback, result, 3))
        } catch (e: Throwable) {
          handler.post(CallbackTask(callback, e, 4))
        }
      }
      14 -> {
        val processor = first as RequestProcessor
        val request = second as RequestContext?
        val response = third as ResponseStream
        // The listener is read before processing starts, so onComplete goes to the listener that
        // was set at that point, even if process replaces it.
        val listener = processor.listener
        try {
          processor.process(request, response)
        } finally {
          listener.onComplete(request, response)
          response.close()
        }
      }
      15 -> {
        val event = second as Event
        val error = first as Throwable?
        val logger = third as AudioBackendMessageCompanion
        // LinkedHashMap keeps insertion order, so the breadcrumb lists unhandled and severity
        // before the exception details.
        val metadata = LinkedHashMap<String, Any?>()
        metadata["unhandled"] = event.isUnhandled
        metadata["severity"] = event.severity.name
        // The exception keys are added only when an error was given; a null message is stored as a
        // null value.
        if (error != null) {
          metadata["exceptionClass"] = error.javaClass.name
          metadata["exceptionMessage"] = error.message
        }
        logger.providerSource.leaveBreadcrumb("Logged error to Bugsnag", metadata, BreadcrumbType.MANUAL)
      }
      16 -> {
        val message = first as String?
        val metadata = second as Map<String, Any?>
        val logger = third as AudioBackendMessageCompanion
        val priority = LogPriority.VERBOSE
        LogcatLogger.loggers
        val empty = metadata.isEmpty()
        val client = logger.providerSource
        // A non-empty map is attached as breadcrumb metadata; an empty map records only the
        // message.
        if (!empty) {
          client.leaveBreadcrumb(message, metadata, BreadcrumbType.MANUAL)
        } else {
          client.leaveMessageBreadcrumb(message)
        }
      }
      // Tag 17 forwards to dispatchStart and tag 18 to dispatchEnd. Both look up the key from the
      // source alone.
      17 -> {
        val dispatcher = first as EventDispatcher
        val source = second as EventSource?
        val event = third as StartEvent?
        dispatcher.dispatchStart(EventKeys.keyOf(source), event)
      }
      18 -> {
        val dispatcher = first as EventDispatcher
        val source = second as EventSource?
        val event = third as EndEvent?
        dispatcher.dispatchEnd(EventKeys.keyOf(source), event)
      }
      19 -> {
        val items = first as ArrayList<*>
        val observer = second as Observer<CameraState>
        val id = third as String?
        try {
          var match: Any? = null
          // A linear scan stops at the first item whose cameraId equals id. Later items with the
          // same id are never reached.
          for (item in items) {
            // Every item must be a CameraInfoInternal. Only IllegalArgumentException is caught below.
            if ((item as CameraInfoInternal).cameraId == id) {
              match = item
              break
            }
          }
          // When no item matches, or the matched camera has no state LiveData, the observer is
          // left attached.
          val holder = match as CameraInfoInternal?
          if (holder != null) {
            val data = holder.cameraState
            if (data != null) {
              data.removeObserver(observer)
            }
          }
        } catch (e: IllegalArgumentException) {
          // Failures while detaching the observer are ignored.
        }
      }
    }
  }
}
