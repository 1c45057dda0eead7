@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.utils.Threads
import androidx.camera.video.VideoOutput
import com.facebook.react.runtime.ReactHostImpl
import com.jalderix.nitro.core.Promise
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.s.gy.SaaS
import com.s.he.Build
import com.squareup.cardreader.ble.R12State
import com.squareup.ms.Ms
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import java.io.FileWriter
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, chosen by [opcode], on [target] with [argument].
 */
class HostRunnable(
    val target: Any,
    val argument: Any,
    val opcode: Byte,
) : Runnable {
    /**
     * Each opcode expects fixed target and argument types, and a mismatch throws
     * ClassCastException. Opcodes outside 0 to 28, including negative bytes, fall to the else
     * branch.
     */
    override fun run() {
        when (opcode.toInt()) {
            0 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was created on.
                surface.release()
                surfaceTexture.release()
            }
            1 -> (target as Ms).init(argument as Application)
            2 -> (target as ViewEventHandler).handle(argument as ViewEvent)
            3 -> {
                val select = target as kotlinx.coroutines.selects.SelectInstance<*>
                val clause = argument as Any
                select.trySelect(clause, Unit)
            }
            4 -> {
                val executor = target as Ref.ObjectRef<*>
                val viewBox = argument as com.lorbelor.m
                // A null element means there is nothing to finish, so p stays unchanged.
                val element = executor.element as Activity?
                if (element != null) {
                    element.finish()
                    viewBox.p = true
                }
            }
            5 -> (target as androidx.camera.core.Preview.SurfaceProvider).onSurfaceRequested(argument as androidx.camera.core.SurfaceRequest)
            6 -> {
                val videoRecordEvent = target as androidx.camera.view.d
                val videoCapture = argument as androidx.camera.core.SurfaceRequest
                videoRecordEvent.a.l.a(videoCapture)
            }
            7 -> (target as androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener).onImageAvailable(argument as androidx.camera.core.impl.ImageReaderProxy)
            8 -> {
                val processingRequest = target as ProcessingRequest
                val bitmap = argument as Bitmap
                androidx.camera.core.Logger.d("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + processingRequest.requestId)
                val request = processingRequest.callback
                Threads.checkMainThread()
                // Aborted requests get no postview callback. The bitmap is then neither delivered
                // nor recycled here.
                if (!request.isAborted) {
                    val removeRequestBeforeCapture = request.captureRequest
                    removeRequestBeforeCapture.executor.execute(ActionRunnable5(removeRequestBeforeCapture, bitmap, 5.toByte()))
                }
            }
            9 -> {
                val processingRequest = target as ProcessingRequest
                val closeable = argument as ExecutionScope
                androidx.camera.core.Logger.d("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + processingRequest.requestId)
                val request = processingRequest.callback
                Threads.checkMainThread()
                // An aborted request has no consumer for the result, so it is closed here instead
                // of being handed on.
                if (request.isAborted) {
                    closeable.close()
                } else {
                    // Fails if the capture completer is not yet done, because a final result must
                    // follow onImageCaptured.
                    androidx.core.util.Preconditions.checkState(request.captureCompleter.future.isDone(), "onImageCaptured() must be called before onFinalResult()")
                    request.markComplete()
                    val capture = request.captureRequest
                    // Delivery runs on the capture request's own executor, not on the main thread
                    // checked above.
                    capture.executor.execute(ActionRunnable5(capture, closeable, 6.toByte()))
                }
            }
            10 -> {
                val processingRequest = target as ProcessingRequest
                val statusEvent = argument as TypeTagSingleton
                androidx.camera.core.Logger.d("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + processingRequest.requestId)
                val finalResults = processingRequest.callback
                Threads.checkMainThread()
                if (!finalResults.isAborted) {
                    // Same ordering rule as the ImageProxy path. An aborted request drops the file
                    // results silently.
                    androidx.core.util.Preconditions.checkState(finalResults.captureCompleter.future.isDone(), "onImageCaptured() must be called before onFinalResult()")
                    finalResults.markComplete()
                    val removeRequest = finalResults.captureRequest
                    removeRequest.executor.execute(ActionRunnable5(removeRequest, statusEvent, 7.toByte()))
                }
            }
            11 -> {
                val processingRequest = target as ProcessingRequest
                val imageCaptureError = argument as ImageCaptureException
                androidx.camera.core.Logger.w("ProcessingRequest", "onProcessFailure: request ID = " + processingRequest.requestId, imageCaptureError)
                val startRecording = processingRequest.callback
                Threads.checkMainThread()
                if (!startRecording.isAborted) {
                    androidx.core.util.Preconditions.checkState(startRecording.captureCompleter.future.isDone(), "onImageCaptured() must be called before onFinalResult()")
                    startRecording.markComplete()
                    Threads.checkMainThread()
                    val h = startRecording.captureRequest
                    h.executor.execute(ActionRunnable5(h, imageCaptureError, 4.toByte()))
                }
            }
            12 -> {
                val jobPriorityManager = target as ExecutionProcessor
                val workGenerationalId = argument as androidx.work.impl.model.WorkGenerationalId
                // Listeners are notified while holding the lock, so additions and removals made
                // under it wait until all have run.
                synchronized(jobPriorityManager.lock) {
                    for (listener in jobPriorityManager.listeners) {
                        (listener as androidx.work.impl.ExecutionListener).onExecuted(workGenerationalId, false)
                    }
                }
            }
            13 -> {
                val func = target as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val obj = argument as Promise<Any?>
                // Any Throwable from func, including Errors, rejects the promise instead of
                // escaping run().
                try {
                    obj.resolve(func.invoke())
                } catch (th: Throwable) {
                    obj.reject(th)
                }
            }
            14 -> PseudoSelectorManager.a(target as View, argument as PseudoSelectorStyle)
            15 -> PseudoSelectorManager.i(target as View, argument as PseudoSelectorStyle)
            16 -> {
                val rNCWebViewManagerImpl = target as WebViewHolder
                val str = argument as String
                val rNCWebView = rNCWebViewManagerImpl.webView
                rNCWebView.c(str, rNCWebView.getUrl())
            }
            17 -> RNGoogleSigninModule.a(target as RNGoogleSigninModule, argument as Activity)
            18 -> {
                val reactHostImpl = target as ReactHostImpl
                val taskResult = argument as TaskResult
                val i = ReactHostImpl.v
                val e: Exception? = taskResult.getError()
                // Only a present error reaches f. A task with no error throws IllegalStateException.
                if (e != null) {
                    reactHostImpl.f(e)
                } else {
                    PreconditionHelpers.throwIllegalState("Required value was null.")
                }
            }
            19 -> (target as BrandAudioPlayerState).handle(argument as String)
            20 -> {
                val r12StateDispatcher = target as R12StateDispatcher
                val r12State = argument as R12State
                r12StateDispatcher.r12StateRelay.accept(r12State)
            }
            21 -> {
                val r12StateDispatcher = target as R12StateDispatcher
                r12StateDispatcher.dataChannel.accept(argument)
            }
            22 -> {
                val r12StateDispatcher = target as R12StateDispatcher
                val r12State = argument as ConnectionState
                r12StateDispatcher.connectionStateRelay.accept(r12State)
            }
            23 -> {
                val loggingUtil = target as MetadataFileWriter
                val currentSessionMetadata = argument as MetadataHolder
                try {
                    // use closes the writer even when serialization throws. FileWriter truncates
                    // any existing file content.
                    FileWriter(loggingUtil.file).use { fileWriter ->
                        loggingUtil.serializer.toJson(currentSessionMetadata, fileWriter)
                    }
                } catch (th: Throwable) {
                    // Write failures go to onError instead of propagating from run().
                    loggingUtil.onError(th)
                }
            }
            24 -> {
                val recorder = target as androidx.camera.video.g
                val sourceState = argument as VideoOutput.SourceState
                val previousState = recorder.c0
                // The new state is stored before the comparison, so a repeated state only logs.
                recorder.c0 = sourceState
                if (previousState != sourceState) {
                    androidx.camera.core.Logger.i("Recorder", "Video source has transitioned to state: $sourceState")
                    if (sourceState == VideoOutput.SourceState.INACTIVE) {
                        if (recorder.D == null) {
                            val quietReset = recorder.k0
                            if (quietReset != null) {
                                // The isCancelled flag is set before cancelling, so a second pass
                                // never cancels the same future again.
                                if (!quietReset.isCancelled) {
                                    quietReset.isCancelled = true
                                    // cancel(false) lets a running task finish rather than
                                    // interrupting it.
                                    quietReset.future?.cancel(false)
                                    quietReset.future = null
                                }
                                recorder.k0 = null
                            }
                            recorder.z(false)
                        } else {
                            // An active recording is not stopped immediately. It is flagged in e0
                            // and its open event is passed to w with code 4.
                            recorder.e0 = true
                            val videoRecordEvent = recorder.s
                            if (videoRecordEvent != null && !videoRecordEvent.isClosed) {
                                recorder.w(videoRecordEvent, 4, null)
                            }
                        }
                    } else if (sourceState == VideoOutput.SourceState.ACTIVE_NON_STREAMING && recorder.d0?.cancel(false) == true) {
                        recorder.H?.let { surfaceRequest -> androidx.camera.video.g.v(surfaceRequest) }
                    }
                } else {
                    androidx.camera.core.Logger.i("Recorder", "Video source transitions to the same state: $sourceState")
                }
            }
            25 -> (target as Executor).execute(argument as Runnable)
            26 -> {
                val accessorHolder = target as ActiveRecording
                val baseAccessor = argument as BaseAccessor
                accessorHolder.eventListener.accept(baseAccessor)
            }
            27 -> {
                val initialSurfaceState = target as androidx.camera.video.f
                val progress = argument as VideoSetupListener
                val surfaceManager = initialSurfaceState.c
                // The retry is skipped entirely once the attempt has been cancelled.
                if (!surfaceManager.isCancelled) {
                    androidx.camera.core.Logger.i("Recorder", "Retry setupVideo #" + surfaceManager.attempt)
                    val surfaceState = surfaceManager.surfaceRequest
                    val cameraInternal = surfaceManager.timebase
                    val recorder2 = surfaceManager.recorder
                    recorder2.D().a(androidx.camera.video.e(surfaceManager, surfaceState, progress, cameraInternal), recorder2.d)
                }
            }
            28 -> (target as NativeLoader).onTypefaceLoaded(argument as Typeface)
            else -> SaaS.a(target as SaaS, argument as Build)
        }
    }
}
