/*
 * Bundles many unrelated deferred actions into one Runnable. run() casts target and argument to
 * the types that the opcode expects and makes one call on them. The actions cover camera capture
 * callbacks, React Native promise answers for a WebView, photo and printer requests, latch and
 * Room executor handoff, Bolts task bridging, coroutine cancellation, journey file loading and
 * WorkManager foreground info. Each opcode fixes the pair's types, so a mismatched pair throws a
 * cast exception at run time, and an opcode with no branch does nothing. Opcode 11 posts an
 * ActionRunnable5 argument to a WebView, so instances can chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.camera.core.ImageCapture.OutputFileResults as SavedImageResult
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy as CapturedImage
import androidx.camera.core.imagecapture.TakePictureRequest as TakePictureCallbacks

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalRunnable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession
import com.daltarex.TastioCustomerDisplayModule
import com.daltarex.TastioEscPosModule

import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs one of several small tasks on [target] and [argument], chosen by [opcode].
 */
class ActionRunnable5(
    val target: Any?,
    val argument: Any?,
    val opcode: Byte,
) : Runnable {
    /**
     * Only opcodes 8, 12 and 19 catch failures; in every other branch an exception propagates to
     * whoever runs this Runnable, after any finally step.
     */
    override fun run() {
        when (opcode) {
            // Passes argument unchanged to the writer's write call.
            0.toByte() -> (target as com.datadog.android.core.internal.persistence.file.single.SingleItemDataWriter<Any>).write(
                argument as Any
            )

            2.toByte() -> {
                // The AtomicReference is read when run() executes, so the consumer it holds at
                // that moment receives an EVENT_REQUEST_CLOSE event naming this surface output. An
                // empty reference makes the cast throw NullPointerException.
                val owner = target as androidx.camera.core.SurfaceOutput
                ((argument as AtomicReference<*>).get() as androidx.core.util.Consumer<androidx.camera.core.SurfaceOutput.Event>).accept(androidx.camera.core.SurfaceOutput.Event.of(androidx.camera.core.SurfaceOutput.Event.EVENT_REQUEST_CLOSE, owner))
            }

            // Removes the argument from the registry's observers; a value that is not present
            // leaves them unchanged.
            3.toByte() -> (target as ListenerRegistry).observers.remove(argument)

            // Exactly one of the two callbacks must be set. If both are set or neither is, the
            // error goes to neither callback and PreconditionHelpers.throwIllegalState is called instead.
            4.toByte() -> {
                val callbacks = target as TakePictureCallbacks
                val exception = argument as ImageCaptureException
                val inMemoryCallback = callbacks.inMemoryCallback
                val hasInMemoryCallback = inMemoryCallback != null
                val onDiskCallback = callbacks.onDiskCallback
                val hasOnDiskCallback = onDiskCallback != null
                if (hasInMemoryCallback && !hasOnDiskCallback) {
                    // The !! cannot fail here because hasInMemoryCallback was checked just above.
                    inMemoryCallback!!.onError(exception)
                } else if (hasOnDiskCallback && !hasInMemoryCallback) {
                    onDiskCallback!!.onError(exception)
                } else {
                    PreconditionHelpers.throwIllegalState("One and only one callback is allowed.")
                }
            }

            5.toByte() -> {
                val callbacks = target as TakePictureCallbacks
                val bitmap = argument as Bitmap
                val onDiskCallback = callbacks.onDiskCallback
                if (onDiskCallback != null) {
                    // The on-disk callback takes precedence. The in-memory one is used only when
                    // no on-disk callback is set, and if neither is set the postview bitmap is
                    // dropped.
                    onDiskCallback.onPostviewBitmapAvailable(bitmap)
                } else {
                    callbacks.inMemoryCallback?.onPostviewBitmapAvailable(bitmap)
                }
            }

            6.toByte() -> {
                val callbacks = target as TakePictureCallbacks
                val image = argument as CapturedImage
                // Assumes an in-memory capture: if inMemoryCallback is null, the !! throws
                // NullPointerException.
                callbacks.inMemoryCallback!!.onCaptureSuccess(image)
            }

            7.toByte() -> {
                val callbacks = target as TakePictureCallbacks
                val result = argument as SavedImageResult
                // Assumes an on-disk capture: if onDiskCallback is null, the !! throws
                // NullPointerException.
                callbacks.onDiskCallback!!.onImageSaved(result)
            }

            8.toByte() -> {
                val callable = target as Callable<*>
                val completion = argument as TypedHolder2
                try {
                    // If the callable returns anything other than a Bolts Task, the cast throws
                    // ClassCastException, which the generic handler below passes to
                    // completion.setException.
                    val task = callable.call() as com.facebook.react.runtime.internal.bolts.Task<Any?>
                    // continueWith checks completion and registers the continuation under the
                    // task's lock, so a completion between them cannot be missed.
                    task.continueWith(object : com.facebook.react.runtime.internal.bolts.Continuation<Any?, Unit> {
                        override fun then(task: com.facebook.react.runtime.internal.bolts.Task<Any?>) {
                            // Maps the three task outcomes onto the holder: cancelled, faulted
                            // with its error, or succeeded with its result, which may be null.
                            if (task.isCancelled()) {
                                completion.cancelIfNotCompleted()
                            } else if (task.isFaulted()) {
                                completion.setException(task.getError())
                            } else {
                                completion.setResult(task.getResult())
                            }
                        }
                    })
                } catch (e: CancellationException) {
                    // A CancellationException thrown by the callable counts as cancellation, not
                    // failure. This catch must stay before the Exception catch, which would
                    // otherwise take it.
                    completion.cancelIfNotCompleted()
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }

            // Delegates to the module's dismiss with the promise; this branch neither resolves nor
            // rejects it.
            9.toByte() -> (target as TastioCustomerDisplayModule).dismiss(
                argument as Promise
            )

            10.toByte() -> {
                val view: View = target as WebView
                val promise = argument as Promise
                // Resolves true only while the WebView is attached to a window; once detached, the
                // promise is rejected with WEBVIEW_PAINT_UNAVAILABLE.
                if (view.isAttachedToWindow) {
                    promise.resolve(true)
                } else {
                    promise.reject("WEBVIEW_PAINT_UNAVAILABLE", "The hosted app was detached.")
                }
            }

            // View.post queues the argument runnable on the WebView's UI thread message queue,
            // behind messages already pending.
            11.toByte() -> (target as WebView).post(argument as ActionRunnable5)

            12.toByte() -> {
                val file = target as File
                val promise = argument as Promise
                try {
                    // Reads at most 10 MiB of the captured photo.
                    val bytes = FileInputStream(file).use { StreamUtils.readBytesLimited(it, 10485760) }
                    val map = Arguments.createMap()
                    map.putString("filename", "product-photo.jpg")
                    map.putString("mimeType", "image/jpeg")
                    // The data field is a full data URL with the bytes Base64-encoded without line
                    // breaks, so a 3-byte file becomes 4 Base64 characters after the prefix.
                    map.putString("data", "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))
                    // size is the count of raw bytes read, not the Base64 length; for example,
                    // 3000 bytes gives 3000.0.
                    map.putDouble("size", bytes.size.toDouble())
                    promise.resolve(map)
                } catch (e: Exception) {
                    // Rejects with the exception's message, or with a fixed text when the message
                    // is null.
                    promise.reject("E_CAMERA_READ", e.message ?: "Could not read camera photo.", e)
                } finally {
                    // Deleted in finally, so the photo file is removed on success and on failure
                    // alike.
                    file.delete()
                }
            }

            13.toByte() -> (target as TastioEscPosModule).isBuiltInPrinterAvailable(
                argument as Promise
            )

            16.toByte() -> {
                val first = target as Ref.ObjectRef<*>
                val second = argument as Ref.ObjectRef<*>
                (first.element as CoroutineScope).cancel()
                (second.element as CoroutineScope).cancel()
            }

            17.toByte() -> {
                val task = target as Runnable
                val latch = argument as CountDownLatch
                try {
                    task.run()
                } finally {
                    // countDown sits in finally, so a thread waiting on the latch is released even
                    // when the task throws; the exception still propagates.
                    latch.countDown()
                }
            }

            19.toByte() -> {
                val journey = target as com.squareup.userjourney.JourneyRepository
                @Suppress("UNCHECKED_CAST")
                val callback = argument as (Set<*>) -> Any?
                val store = journey.storage
                val file = store.file
                val set: Set<*>
                if (!file.exists()) {
                    // A missing file gives an empty set, and the callback still runs.
                    set = emptySet<Any?>()
                } else {
                    // A file that cannot be read counts as empty; it is removed either way.
                    set = try {
                        FileReader(file).use { reader ->
                            store.gson.fromJson(reader, SavedUserJourneys::class.java).entries
                        }
                    } catch (e: Throwable) {
                        emptySet<Any?>()
                    } finally {
                        file.delete()
                    }
                }
                // The callback runs once, with the decoded entries or an empty set, after any file
                // has been deleted. A JSON null result also becomes an empty set, because reading
                // .entries on it throws inside the try.
                callback(set)
            }

            20.toByte() -> {
                val task = target as Runnable
                val signal = argument as androidx.room.TransactionExecutor
                try {
                    task.run()
                } finally {
                    // scheduleNext sits in finally, so the Room executor moves to its next queued
                    // task even if this one throws.
                    signal.scheduleNext()
                }
            }

            24.toByte() -> {
                val entry = target as ChildEntry
                val scope: EntryScope = argument as ChildEntryScope
                @Suppress("UNCHECKED_CAST")
                (scope.parent.children as ArrayList<Any?>).remove(entry)
                // Detaches the entry from both the parent's children and the scope's attached
                // collection. ArrayList.remove drops only the first equal occurrence.
                scope.attached.remove(entry)
            }

            25.toByte() -> {
                val task = target as WorkForegroundRunnable
                val future = argument as androidx.work.impl.utils.futures.SettableFuture<androidx.work.ForegroundInfo>
                // If the worker's own future is already cancelled, the foreground-info future is
                // cancelled instead of asking the worker. Otherwise it is chained to
                // getForegroundInfoAsync and completes when that does.
                if (!task.future.isCancelled) {
                    future.setFuture(task.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
        }
    }
}
