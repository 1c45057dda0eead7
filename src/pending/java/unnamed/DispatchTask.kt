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
      3 -> {
        val source = first as androidx.camera.video.internal.audio.d
        val executor = second as Executor?
        val callback = third as AudioSourceCallback?
        val ordinal = source.g.ordinal
        // Executor and callback are set only when the state ordinal is 0. Ordinals 1 and 2 throw.
        // Any other ordinal leaves them unchanged without an error.
        if (ordinal != 0) {
          if (ordinal == 1 || ordinal == 2) {
            PreconditionHelpers.throwIllegalState("The audio recording callback must be registered before the audio source is started.")
          }
        } else {
          source.j = executor
          source.k = callback
        }
      }
      4 -> BBDeviceController.L1(
        first as BBDeviceController?,
        second as BBDeviceController.SessionError?,
        third as String?,
      )
      5 -> BBDeviceController.V1(
        first as BBDeviceController?,
        second as BBDeviceController.PinEntryResult?,
        third as Hashtable<String, Any>?,
      )
      6 -> BBDeviceController.l1(
        first as BBDeviceController?,
        second as BBDeviceController.NfcDetectCardResult?,
        third as Hashtable<String, Any>?,
      )
      7 -> BBDeviceController.K(
        first as BBDeviceController?,
        second as BBDeviceController.AmountInputResult?,
        third as Hashtable<String, Any>?,
      )
      8 -> BBDeviceController.u0(
        first as BBDeviceController?,
        second as BBDeviceController.VASResult?,
        third as Hashtable<String, Any>?,
      )
      9 -> BBDeviceController.p1(
        first as BBDeviceController?,
        second as BBDeviceController.CheckCardResult?,
        third as Hashtable<String, Any>?,
      )
      10 -> BBDeviceController.U1(
        first as BBDeviceController?,
        second as BBDeviceController.PowerSource?,
        third as BBDeviceController.BatteryStatus?,
      )
      11 -> BBDeviceController.h1(
        first as BBDeviceController?,
        second as BBDeviceController.ExternalUsbError?,
        third as String?,
      )
      12 -> BBDeviceOTAController.b(
        first as BBDeviceOTAController?,
        second as BBDeviceOTAController.OTAResult?,
        third as Hashtable<String, Any>?,
      )
      13 -> {
        val wrapper = first as BufferedAudioStream
        val callback = second as AudioStreamCallback?
        val executor = third as androidx.camera.core.impl.utils.executor.b?
        val stream = wrapper.delegate
        // The callback may not be replaced once the stream is started.
        androidx.core.util.Preconditions.checkState(!stream.started.get(), "AudioStream can not be started when setCallback.")
        stream.ensureNotReleased()
        stream.callback = callback
        stream.callbackExecutor = executor
        // Recording callbacks on AudioRecord exist from API 29. On older versions only the fields
        // are set.
        if (Build.VERSION.SDK_INT >= 29) {
          val registered = stream.recordingCallback
          // Unregisters first so the same callback is not registered twice when the executor
          // changes.
          if (registered != null) {
            AudioRecordApi29.unregister(stream.audioRecord, registered)
          }
          var recordingCallback = stream.recordingCallback
          // Reuses one callback instance per stream and registers it again with the new executor.
          if (recordingCallback == null) {
            recordingCallback = AudioRecordingCallbackImpl(stream)
            stream.recordingCallback = recordingCallback
          }
          AudioRecordApi29.register(stream.audioRecord, executor, recordingCallback)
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
      20 -> {
        val storage = first as com.datadog.android.core.internal.persistence.a
        val callback = second as Function1<Any?, *>
        val metrics = third as com.datadog.android.core.internal.metrics.b?
        val consent = storage.j.i()
        // Granted consent writes through b and pending consent through c. Without consent nothing
        // is written.
        val orchestrator = when (consent) {
          TrackingConsent.GRANTED -> storage.b
          TrackingConsent.PENDING -> storage.c
          TrackingConsent.NOT_GRANTED -> null
        }
        if (orchestrator == null) {
          callback.invoke(NoOpBatchWriter())
          // Reports that no real writer was handed out.
          metrics?.a(false)
        } else {
          // Holding storage.n covers choosing the file and running the callback, so writers from
          // different tasks are serialized.
          synchronized(storage.n) {
            val batchFile: File? = orchestrator.h()
            var metadataFile: File? = null
            // Metadata is looked up only when a batch file is available. With no file the callback
            // gets a no-op writer.
            if (batchFile != null) {
              metadataFile = orchestrator.o(batchFile)
            }
            val writer: Any = if (batchFile == null) {
              NoOpBatchWriter()
            } else {
              com.datadog.android.core.internal.persistence.b(
                batchFile,
                metadataFile,
                storage.d,
                storage.e,
                storage.h,
                storage,
                storage.g,
              )
            }
            callback.invoke(writer)
            // True only when the callback received a real batch writer.
            metrics?.a(writer !is NoOpBatchWriter)
          }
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
      24 -> {
        val container = first as ViewGroup
        val view = second as View?
        val animationInfo = third as androidx.fragment.app.c
        // Ends the view transition before the animation is reported as finished.
        container.endViewTransition(view)
        animationInfo.c.a.c(animationInfo)
      }
      25 -> {
        val firstOperation = first as androidx.fragment.app.f0
        val lastOperation = second as androidx.fragment.app.f0
        val transitionInfo = third as androidx.fragment.app.g
        val firstFragment: Fragment = firstOperation.c
        val lastFragment: Fragment = lastOperation.c
        val isPop = transitionInfo.o
        val transitionImpl = TransitionDefaults.platformImpl
        // A pop uses the last fragment's enter transition. Otherwise the first fragment's is used.
        if (isPop) {
          lastFragment.getEnterTransitionCallback()
        } else {
          firstFragment.getEnterTransitionCallback()
        }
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
      28 -> DialogModule.a(first as DialogManager?, second as Bundle?, third as Callback?)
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
