/*
 * Runs one of several small deferred actions chosen by the where byte, casting receiver and arg to
 * the types that action needs. The actions touch a Compose composition local, OkHttp HTTP/2 stream
 * and settings listeners, CameraX use cases and a workflow container's input handling. Each
 * handled kind works through side effects on its objects and returns Unit, and any other value of
 * where throws IllegalStateException. The suppressed visibility checks let the file reach library
 * members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.MotionEvent
import androidx.camera.core.CameraPresenceListener
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import com.jalderix.nitro.camera.HybridCameraDeviceFactory
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer
import com.squareup.workflow1.ui.navigation.dispatchCancelEvent
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

/**
 * A function whose body is selected by [where]; [receiver] and [arg] are the values
 * captured by the selected body.
 */
class SwitchedFunction0(
    @JvmField val receiver: Any?,
    @JvmField val arg: Any?,
    @JvmField val where: Byte
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (where.toInt()) {
        // The value goes back to the caller through the ObjectRef passed as receiver, since invoke
        // itself returns Unit here.
        3 -> {
            (receiver as Ref.ObjectRef<Any?>).element =
                (arg as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
            Unit
        }
        6 -> {
            val connection = receiver as Http2Connection
            val stream = arg as Http2Stream
            // An IOException from the listener is logged at INFO with the connection name, and the
            // stream is then closed with PROTOCOL_ERROR; an IOException from that close is
            // dropped, so no IOException leaves this branch.
            try {
                connection.listener.onStream(stream)
            } catch (e: IOException) {
                Platform.get().log("Http2Connection.Listener failure for ${connection.connectionName}", Platform.INFO, e)
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        7 -> {
            // The peer's settings are merged over the current ones, acknowledged, and the
            // listener told on the task runner.
            (receiver as Http2Connection.ReaderRunnable).applyAndAckSettings(false, arg as Settings)
            Unit
        }
        8 -> {
            val connection = receiver as Http2Connection
            // The settings are read from the ref's element when this runs, not when the function
            // was built, so the listener sees whatever was stored into the ref after construction.
            connection.listener.onSettings(
                connection,
                (arg as Ref.ObjectRef<Settings>).element
            )
            Unit
        }
        9 -> {
            val output = receiver as BarcodeImageOutput
            val camera = arg as ImageAnalysis
            output.camera = camera
            // The output object is itself the analyzer and runs on its own executor; the use case
            // is stored on it before analysis is wired up.
            camera.setAnalyzer(output.executor, output)
            Unit
        }
        10 -> {
            // The device factory's presence listener is removed from its camera provider.
            (receiver as HybridCameraDeviceFactory).cameraProvider
                .removeCameraPresenceListener(arg as CameraPresenceListener)
            Unit
        }
        13 -> {
            val output = receiver as CameraPreviewOutputSpec
            val previewUseCase = arg as Preview
            output.previewUseCase = previewUseCase
            previewUseCase.setSurfaceProvider(output.surfaceProvider)
            Unit
        }
        16 -> {
            val root = receiver as BodyAndOverlaysContainer
            // A synthetic cancel at the current uptime goes to the dispatcher, then pending
            // input events are cancelled.
            dispatchCancelEvent(arg as (MotionEvent) -> Unit)
            root.cancelPendingInputEvents()
            Unit
        }
        25 -> {
            val scheduler = receiver as SchedulerHelper
            // The invoker runs only while the primary counter reads 0; any other value makes this
            // kind a no-op.
            if ((scheduler.primary as AtomicInt).get() == 0) {
                (arg as ComposableInvoker).invoke()
            }
            Unit
        }
        else -> throw IllegalStateException("kind $where stays out of the build (README)")
    }
}
