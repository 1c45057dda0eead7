/*
 * Runs one deferred call chosen by a byte opcode, casting target and argument to the types that
 * case expects and invoking a single method on them. Construction only stores the three values and
 * nothing happens until run(). This lets one instance be handed to an executor or handler, and it
 * repeats its action each time run() is called. Case 25 submits the argument Runnable to an
 * Executor, so one HostRunnable can schedule another.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.app.Application
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.facebook.react.runtime.ReactHostImpl
import com.jalderix.nitro.core.Promise
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.squareup.cardreader.ble.R12State
import com.squareup.ms.Ms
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
     * ClassCastException. Other opcodes, including negative bytes, do nothing.
     */
    override fun run() {
        when (opcode.toInt()) {
            // Both casts happen before either release, so a wrong argument type leaves the Surface
            // and the SurfaceTexture unreleased. When the types match, the Surface is released
            // first, then the texture.
            0 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }
            1 -> (target as Ms).init(argument as Application)
            2 -> (target as ViewEventHandler).handle(argument as com.facebook.react.uimanager.events.Event<*>)
            3 -> {
                val select = target as kotlinx.coroutines.selects.SelectInstance<*>
                val clause = argument as Any
                // The clause cast cannot fail because argument is already Any. The Boolean
                // returned by trySelect is discarded, so a select that was already completed is
                // ignored silently.
                select.trySelect(clause, Unit)
            }
            5 -> (target as androidx.camera.core.Preview.SurfaceProvider).onSurfaceRequested(argument as androidx.camera.core.SurfaceRequest)
            // Cases 5 and 6 forward a surface request in the same way; only the local names
            // differ.
            6 -> {
                val videoRecordEvent = target as androidx.camera.core.Preview.SurfaceProvider
                val videoCapture = argument as androidx.camera.core.SurfaceRequest
                videoRecordEvent.onSurfaceRequested(videoCapture)
            }
            7 -> (target as androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener).onImageAvailable(argument as androidx.camera.core.impl.ImageReaderProxy)
            13 -> {
                val func = target as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val obj = argument as Promise<Any?>
                // Any Throwable from func, including Errors, rejects the promise instead of
                // escaping run(), and a null return still resolves it. A throw from resolve itself
                // is caught the same way and leads to reject.
                try {
                    obj.resolve(func.invoke())
                } catch (th: Throwable) {
                    obj.reject(th)
                }
            }
            17 -> RNGoogleSigninModule.a(target as RNGoogleSigninModule, argument as Activity)
            18 -> {
                val reactHostImpl = target as ReactHostImpl
                val taskResult = argument as com.facebook.react.runtime.internal.bolts.Task<*>
                val e: Exception? = taskResult.getError()
                // Only a present error reaches handleHostException. A task with no error throws IllegalStateException.
                if (e != null) {
                    reactHostImpl.handleHostException(e)
                } else {
                    PreconditionHelpers.throwIllegalState("Required value was null.")
                }
            }
            19 -> (target as BrandAudioPlayerState).handle(argument as String)
            20 -> {
                // Cases 20 to 22 each push the argument onto a different relay of the same
                // dispatcher: R12 state, data channel and connection state.
                val r12StateDispatcher = target as R12StateDispatcher
                val r12State = argument as R12State
                r12StateDispatcher.r12StateRelay.accept(r12State)
            }
            21 -> {
                val r12StateDispatcher = target as R12StateDispatcher
                // The argument is passed without a cast, so this case cannot raise
                // ClassCastException for its argument.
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
                    // use closes the writer even when toJson throws. Failures while opening,
                    // writing or closing all go to onError instead of propagating out of run().
                    FileWriter(loggingUtil.file).use { fileWriter ->
                        loggingUtil.serializer.toJson(currentSessionMetadata, fileWriter)
                    }
                } catch (th: Throwable) {
                    loggingUtil.onError(th)
                }
            }
            // This case only submits the runnable; when and on which thread it runs depends on the
            // executor.
            25 -> (target as Executor).execute(argument as Runnable)
            28 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
        }
    }
}
