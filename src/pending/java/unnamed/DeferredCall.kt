/*
 * Runnable that packs one deferred operation into an opcode byte and four untyped slots. run()
 * branches on the opcode and casts the slots back to the types that branch expects, so each opcode
 * must be created with exactly the slot layout its branch reads, or a ClassCastException follows.
 * The first constructor takes any opcode, while the other two fix the opcode and the slot
 * placement. Opcode 7 posts a copy of itself to the main thread when run elsewhere.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Looper
import android.view.Surface

import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.google.common.util.concurrent.ListenableFuture
import com.facebook.react.bridge.Promise
import com.lorbelor.StripeSdkModule
import com.daltarex.TastioEscPosModule
import com.daltarex.TastioSchedulePrintModule

import java.net.Socket
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

import kotlin.jvm.internal.Ref

class DeferredCall : Runnable {
  /**
   * Selects the branch in run(). Values without their own branch go to the else branch.
   */
  private val opcode: Byte
  private val target: Any?
  private val arg1: Any?
  private val arg2: Any?
  private val arg3: Any?

  constructor(target: Any?, arg1: Any?, arg2: Any?, arg3: Any?, opcode: Byte) {
    this.opcode = opcode
    this.target = target
    this.arg1 = arg1
    this.arg2 = arg2
    this.arg3 = arg3
  }

  constructor(owner: CallOwner, text: String, first: Double?, second: Double?, flag: Boolean?) {
    opcode = 6
    target = text
    arg1 = first
    arg2 = second
    arg3 = flag
  }

  /**
   * The slot placement matches what branch 9 reads: the work id in target, the configuration in
   * arg1, the database in arg2 and the schedulers in arg3.
   */
  constructor(trackers: List<*>, workId: WorkGenerationalId, settings: Configuration, database: WorkDatabase) {
    opcode = 9
    arg3 = trackers
    target = workId
    arg1 = settings
    arg2 = database
  }

  /**
   * Opcodes 0 to 3, 8, negative values and anything above 14 all take the else branch, which needs
   * a Socket, a ByteArray and two IntRefs.
   */
  override fun run() {
    when (opcode) {
      // Forwards a completed capture to the callback wrapped inside ExecutorCaptureCallback.
      4.toByte() -> {
        (target as ExecutorCaptureCallback).callback.onCaptureCompleted(
          arg1 as CameraCaptureSession,
          arg2 as CaptureRequest,
          arg3 as TotalCaptureResult
        )
        return
      }

      // Same as opcode 4, but for a failed capture.
      5.toByte() -> {
        (target as ExecutorCaptureCallback).callback.onCaptureFailed(
          arg1 as CameraCaptureSession,
          arg2 as CaptureRequest,
          arg3 as CaptureFailure
        )
        return
      }

      6.toByte() -> {
        throw NullPointerException()
      }

      7.toByte() -> {
        val imageCapture = target as ImageCapture
        val outputOptions = arg1 as ImageCapture.OutputFileOptions
        val executor = arg2 as Executor
        val savedListener = arg3 as ImageCapture.OnImageSavedCallback
        // Called off the main thread, this branch builds a new opcode 7 call with the same four
        // arguments and hands it to the main thread executor. That call then finds the main looper
        // and runs takePicture, so the picture is always taken on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
          // Not on the main looper: run this call again through the main thread executor.
          val service: ScheduledExecutorService = CameraXExecutors.mainThreadExecutor()
          service.execute(DeferredCall(imageCapture, outputOptions, executor, savedListener, 7.toByte()))
        } else {
          imageCapture.takePicture(outputOptions, executor, savedListener)
        }
        return
      }

      9.toByte() -> {
        val trackers = arg3 as MutableList<Scheduler>
        val workId = target as WorkGenerationalId
        val settings = arg1 as Configuration
        val workDatabase = arg2 as WorkDatabase
        // Every scheduler cancels the work spec first, and then all of them are passed to
        // Schedulers.schedule together with the configuration and database.
        for (tracker in trackers) {
          tracker.cancel(workId.workSpecId)
        }

        Schedulers.schedule(settings, workDatabase, trackers)
        return
      }

      10.toByte() -> {
        StripeSdkModule.g(
          target as String,
          arg1 as FragmentActivity,
          arg2 as Promise,
          arg3 as StripeSdkModule
        )
        return
      }

      // The slots aren't read in order: the first string comes from target, the second from arg2,
      // and the Promise from arg1.
      11.toByte() -> {
        (arg3 as TastioEscPosModule).printBuiltInPrinterBase64(
          target as String,
          arg2 as String,
          arg1 as Promise
        )
        return
      }

      12.toByte() -> {
        TastioSchedulePrintModule.launchCsvSaveDialog(target as Activity, arg1 as TastioSchedulePrintModule, arg2 as Promise, arg3 as String)
        return
      }

      13.toByte() -> {
        // The schedule CSV write stands in CsvWriteTask.
        CsvWriteTask(target as Activity, arg1 as Uri, arg2 as Promise, arg3 as String).run()
        return
      }

      14.toByte() -> {
        val preview = target as TextureViewPreviewImpl
        val surface = arg1 as Surface
        val cameraCallback = arg2 as ListenableFuture<*>
        val configCallback = arg3 as SurfaceRequest
        // The release listener is called at most once, because the handle is cleared straight
        // after it runs.
        Logger.d("TextureViewImpl", "Safe to release surface.")
        val listener = preview.callbackHandle
        if (listener != null) {
          listener.onReleased()
          preview.callbackHandle = null
        }
        surface.release()
        // Each field is cleared only if it still holds the object captured for this call, so a
        // newer surface future or request set in the meantime is kept.
        if (preview.surfaceFuture === cameraCallback) {
          preview.surfaceFuture = null
        }
        if (preview.request === configCallback) {
          preview.request = null
        }
        return
      }

      else -> {
        // Every opcode not listed above, including any value over 14, ends up here: StarIO10's raw
        // port write step, the served j.a, which R8 left out of j's Kotlin metadata. The socket
        // writes the chunk's length of bytes, and the written count grows by it.
        val length = arg2 as Ref.IntRef
        (target as Socket?)!!.getOutputStream().write(arg1 as ByteArray, 0, length.element)
        (arg3 as Ref.IntRef).element += length.element
        // Because arg3 is a shared IntRef, repeated calls with the same counter add up the total
        // number of bytes written.
        return
      }
    }
  }
}
