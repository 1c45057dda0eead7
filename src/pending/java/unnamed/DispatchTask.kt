package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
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
   * Builds the tag-29 task, which runs the final branch of [run].
   */
  constructor(
    handler: UpdateHandler?,
    request: UpdateRequest?,
    completer: CallbackToFutureAdapter.Completer<Any?>?,
  ) : this(handler, request, completer, 29) {
    val map: Map<*, *> = Collections.EMPTY_MAP
  }

  /**
   * Stores the error first and the event second. Branch 15 reads them back in that order.
   */
  constructor(
    event: Event?,
    error: Throwable?,
    logger: AudioBackendMessageCompanion?,
  ) : this(error, event, logger, 15)

  /**
   * Stores the error first, as branch 23 expects.
   */
  constructor(
    pending: PendingCall?,
    callback: retrofit2.Callback<Any?>?,
    error: Throwable?,
  ) : this(error, pending, callback, 23)

  /**
   * Builds the tag-26 task.
   */
  constructor(
    controller: UpdateController?,
    request: UpdateRequest?,
    completer: CallbackToFutureAdapter.Completer<Any?>?,
  ) : this(controller, request, completer, 26) {
    val map: Map<*, *> = Collections.EMPTY_MAP
  }

  override fun run() {
    when (tag.toInt()) {
      0 -> {
        val error = first as Throwable?
        val holder = second as ListCallbackHolder
        val items = third as List<*>?
        if (error != null) {
          holder.callback.onError(error)
        } else {
          holder.callback.onSuccess(items)
        }
      }
      1 -> {
        val toolbar = first as androidx.compose.foundation.text.contextmenu.internal.a
        val state = second as ContextMenuState?
        val handle = third as ContextMenuHandle
        // Type 1 is ActionMode.TYPE_FLOATING. A null result means no action mode was started.
        val mode: ActionMode? = toolbar.a.startActionMode(ContextMenuActionModeCallback(state), 1)
        toolbar.h_2 == mode
        // If the menu could not be shown, the handle is closed so it is not left open.
        if (mode == null) {
          handle.close()
        }
      }
      2 -> {
        val loader = first as AsyncLoader
        val handler = second as Handler
        val callback = third as LoadCallback?
        try {
          // Loads on the calling thread and posts the outcome to the handler's thread. The task is
          // posted with tag 3 for a result and tag 4 for a thrown error.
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
        // The listener is read before processing starts.
        val listener = processor.listener
        try {
          processor.process(request, response)
        } finally {
          listener.onComplete(request, response)
          response.close()
        }
      }
      // The error is in [first] and the event in [second], as set by the three-argument
      // constructor.
      15 -> {
        val event = second as Event
        val error = first as Throwable?
        val logger = third as AudioBackendMessageCompanion
        val metadata = LinkedHashMap<String, Any?>()
        metadata["unhandled"] = event.isUnhandled
        metadata["severity"] = event.severity.name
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
        // Empty metadata leaves a message-only breadcrumb. Otherwise the message and metadata are
        // logged as a manual breadcrumb.
        val empty = metadata.isEmpty()
        val client = logger.providerSource
        if (!empty) {
          client.leaveBreadcrumb(message, metadata, BreadcrumbType.MANUAL)
        } else {
          client.leaveMessageBreadcrumb(message)
        }
      }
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
        val observer = second as StateObserver?
        val id = third as String?
        try {
          // The first source whose id equals [third] wins. A null id matches a source whose id is
          // null.
          var match: Any? = null
          for (item in items) {
            // Every item must be a StateSource. Only IllegalArgumentException is caught below.
            if ((item as StateSource).sourceId() == id) {
              match = item
              break
            }
          }
          val holder: StateHolder? = match as StateSource?
          if (holder != null) {
            val data = holder.stateData()
            if (data != null) {
              data.removeObserver(observer)
            }
          }
        } catch (e: IllegalArgumentException) {
          // Failures while detaching the observer are ignored.
        }
      }
      21 -> {
        val persister = first as ResourcePersister
        val resourceId = second as String?
        val holder = third as WriteCallbackHolder?
        val storage = persister.storage as ResourceStorage
        val file = (storage.fileResolver as ResourceFileResolver).resolveFile(
          storage.rootDir as File?,
          storage.featureName as String?,
          resourceId,
        )
        val logger = storage.logger as SdkLogger?
        if (com.datadog.android.core.internal.persistence.file.a.d(file, logger)) {
          if (com.datadog.android.core.internal.persistence.file.a.c(file, logger)) {
            if (holder != null) {
              (holder.target as com.datadog.android.sessionreplay.internal.resources.a).e.set(true)
            }
          } else if (holder != null) {
            (holder.target as com.datadog.android.sessionreplay.internal.resources.a).e.set(true)
          }
        }
      }
      22 -> {
        val pending = first as PendingCall
        val callback = second as retrofit2.Callback<Any?>
        val response = third as HttpResponse?
        val call = pending.call as CallWrapper
        // Cancellation is checked at delivery time, so a canceled call reports an IOException even
        // if a response arrived.
        if (call.delegate.isCanceled()) {
          callback.onFailure(call, IOException("Canceled"))
        } else {
          callback.onResponse(call, response)
        }
      }
      23 -> {
        val pending = second as PendingCall
        val callback = third as retrofit2.Callback<Any?>
        val error = first as Throwable?
        callback.onFailure(pending.call as CallWrapper?, error)
      }
      26 -> {
        val controller = first as UpdateController
        val request = second as UpdateRequest?
        val map: Map<*, *> = Collections.EMPTY_MAP
        val completer = third as CallbackToFutureAdapter.Completer<Any?>
        try {
          controller.target.applyUpdate(request)
          // Completes with null on success. Only RuntimeException goes to the completer, and other
          // throwables propagate.
          completer.set(null)
        } catch (e: RuntimeException) {
          completer.setException(e)
        }
      }
      27 -> {
        val controller = first as UpdateController
        val whenActive = second as Runnable
        val otherwise = third as Runnable
        // The active flag is read when the task runs, not when it was created.
        if (controller.active) {
          whenActive.run()
        } else {
          otherwise.run()
        }
      }
      else -> {
        // Reached by tag 29 and by any unlisted tag. Casts here fail unless the arguments match.
        val handler = first as UpdateHandler
        val request = second as UpdateRequest?
        val map: Map<*, *> = Collections.EMPTY_MAP
        val completer = third as CallbackToFutureAdapter.Completer<Any?>
        try {
          handler.target.applyUpdate(request)
          completer.set(null)
        } catch (e: RuntimeException) {
          completer.setException(e)
        }
      }
    }
  }
}
