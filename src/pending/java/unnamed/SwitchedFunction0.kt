package unnamed

import android.app.Application
import android.media.MediaFormat
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.internal.AtomicInt
import androidx.media3.muxer.MuxerException
import com.jalderix.nitro.image.EncodedImageData
import com.jalderix.nitro.image.HybridImageLoaderFactory
import com.jalderix.nitro.image.RawPixelData
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer
import com.stripe.android.common.nfcscan.NfcScanningAction
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt
import com.stripe.android.financialconnections.presentation.Async
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.financialconnections.ui.components.MultipleEventsCutter
import com.stripe.android.financialconnections.ui.components.MultipleEventsCutterKt
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel
import com.stripe.android.link.ui.inline.LinkInlineSignupKt
import com.stripe.android.link.ui.menu.LinkMenuItem
import com.stripe.android.link.ui.menu.LinkMenuKt
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.ui.PaymentElementKt
import com.stripe.android.uicore.text.HtmlKt
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.JsonException
import okhttp3.internal.http2.ErrorCode

/**
 * A function whose body is selected by [where]; [receiver] and [arg] are the values
 * captured by the selected body.
 */
class SwitchedFunction0(
    @JvmField val receiver: Any?,
    @JvmField val arg: Any?,
    @JvmField val where: Byte
) : Function0<Any?> {

    /**
     * Always selects branch 23; the flag has no effect on which body runs.
     */
    constructor(stack: EntryStack, scope: ComposeScope, flag: Boolean) : this(stack, scope, 23)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (where.toInt()) {
        0 -> EmbeddedPaymentElement.RowSelectionBehavior.Companion.a(
            receiver as EmbeddedPaymentElement.RowSelectionBehavior,
            arg as EmbeddedPaymentElement
        )
        1 -> {
            val desc = receiver as ObjectSerializer
            val serialName = arg as String
            // An existing descriptor is reused. Otherwise one is built with one non-optional
            // element per value, named after that value.
            desc.descriptor ?: KindWithElementDescriptors(
                serialName, desc.values.size
            ).also { d ->
                desc.values.forEach { d.addElement(it.name, false) }
            }
        }
        2 -> FinancialConnectionsSheetNativeActivity.j(
            receiver as FinancialConnectionsSheetNativeActivity,
            arg as ContextAwareBase
        )
        3 -> {
            (receiver as Ref.ObjectRef<Any?>).element = ModifierNodeLocals.readLocal(
                arg as androidx.compose.foundation.e,
                androidx.compose.ui.layout.j.a
            )
            Unit
        }
        4 -> GooglePayPaymentMethodLauncherViewModel.Factory.b(
            receiver as GooglePayPaymentMethodLauncherViewModel.Factory,
            arg as Application
        )
        5 -> {
            val onClick = receiver as (String) -> Unit
            HtmlKt.l(onClick, arg as AnnotatedString)
        }
        6 -> {
            val connection = receiver as Http2Codec
            val stream = arg as MultiplexedStream
            // A listener IOException is logged and the stream is reset with PROTOCOL_ERROR. A
            // second IOException while closing is dropped so nothing escapes the task.
            try {
                connection.listener.onStream(stream)
            } catch (e: IOException) {
                PlatformBase.platform.log(4, "Http2Connection.Listener failure for ${connection.hostname}", e)
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        7 -> {
            val loop = receiver as ReaderLoop
            val peerSettings = arg as ConnectionSettings
            val settings = Ref.ObjectRef<ConnectionSettings>()
            val connection = loop.connection
            var adjustedDelta = 0L
            var streamsToAdjust: Array<MultiplexedStream>? = null
            var lock: Any? = null
            // The writer lock stays held until sendSettings returns. Writes that also lock the
            // writer cannot go out between storing the merged settings and sending them.
            synchronized(connection.writer) {
                synchronized(connection) {
                    val current = connection.peerSettings
                    val next = ConnectionSettings()
                    // Bits 0 to 9 of setMask mark which of the ten slots hold a value. Peer values
                    // are applied second, so they override current ones. For example, current mask
                    // 0b010 and peer mask 0b110 give slots 1 and 2, with slot 1 taken from the
                    // peer.
                    for (i in 0..9) { if ((1 shl i) and current.setMask != 0) next.setValue(i, current.values[i]) }
                    for (i in 0..9) { if ((1 shl i) and peerSettings.setMask != 0) next.setValue(i, peerSettings.values[i]) }
                    settings.element = next
                    // If the initial window size goes from 65535 to 131070, the delta is +65535,
                    // and that is added to every open stream's window.
                    adjustedDelta = next.initialWindowSize().toLong() - current.initialWindowSize()
                    if (adjustedDelta != 0L && !connection.streams.isEmpty()) {
                        // The streams are snapshotted under the connection lock so their windows
                        // can be changed after the lock is released.
                        streamsToAdjust = connection.streams.values.toTypedArray()
                        lock = streamsToAdjust
                    }
                    connection.peerSettings = settings.element
                    // The listener is told through branch 8 on the task runner rather than while
                    // these locks are held.
                    TaskQueues.schedule(
                        connection.taskRunner,
                        "${connection.hostname} onSettings",
                        0L,
                        SwitchedFunction0(connection, settings, 8),
                        6
                    )
                }
                try {
                    connection.writer.sendSettings(settings.element)
                } catch (e: IOException) {
                    // A failed send closes the whole connection with PROTOCOL_ERROR.
                    connection.closeConnection(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
            }
            if (lock != null) {
                // Each stream is adjusted under its own lock. notifyAll runs only when the window
                // grew, which wakes threads waiting on the stream.
                streamsToAdjust!!.forEach { stream ->
                    synchronized(stream) {
                        stream.windowSize += adjustedDelta
                        if (adjustedDelta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }
        8 -> {
            val connection = receiver as Http2Codec
            connection.listener.onSettings(
                connection,
                (arg as Ref.ObjectRef<ConnectionSettings>).element
            )
            Unit
        }
        9 -> {
            val output = receiver as BarcodeImageOutput
            val camera = arg as androidx.camera.core.c
            output.camera = camera
            camera.Q(output.executor, output)
            Unit
        }
        10 -> {
            val ctrl = receiver as com.jalderix.nitro.camera.c
            val holder = arg as DelegateHolder
            val camera = ctrl.provider.holder.camera
            CollectionsKt.b0(camera.n.n, SwitchedFunction2(23, holder))
            Unit
        }
        11 -> HybridImageLoaderFactory.i(receiver as HybridImageLoaderFactory, arg as RawPixelData)
        12 -> HybridImageLoaderFactory.m(receiver as HybridImageLoaderFactory, arg as EncodedImageData)
        13 -> {
            val output = receiver as CameraPreviewOutputSpec
            val previewUseCase = arg as androidx.camera.core.d
            output.previewUseCase = previewUseCase
            previewUseCase.M(output.surfaceProvider)
            Unit
        }
        14 -> {
            val output = receiver as com.jalderix.nitro.camera.hybrids.outputs.b
            output.e = arg as androidx.camera.video.i
            Unit
        }
        15 -> {
            val desc = receiver as SerialDescriptor
            val json = arg as Json
            val stored = LinkedHashMap<String, Int>()
            JsonNamesSupport.validate(desc, json)
            val elementCount = desc.elementsCount
            for (i in 0 until elementCount) {
                val annotations = desc.getElementAnnotations(i)
                val suggested = annotations.filterIsInstance<SuggestedNames>().singleOrNull()
                // Elements with no SuggestedNames annotation are skipped. So are elements with
                // more than one, because singleOrNull returns null for them.
                val names = suggested?.names ?: continue
                for (name in names) {
                    val kind = if (desc.kind == EnumSerialKind.INSTANCE) "enum value" else "property"
                    // A name claimed by two elements throws, naming both elements.
                    if (stored.containsKey(name)) {
                        throw JsonException("The suggested name '$name' for $kind ${desc.getElementName(i)} is already one of the names for $kind ${desc.getElementName((MapsKt.e(stored, name) as Number).toInt())} in $desc")
                    }
                    stored[name] = i
                }
            }
            // When no element has suggested names, an empty map is returned instead of the
            // builder.
            if (stored.isEmpty()) emptyMap() else stored
        }
        16 -> {
            val root = receiver as BodyAndOverlaysContainer
            val dispatch = arg as SwitchedFunction2
            val now = SystemClock.uptimeMillis()
            // This is a synthetic cancel at the current uptime. It is recycled after dispatch
            // because obtain takes it from a shared pool.
            val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
            dispatch.invoke(event)
            event.recycle()
            root.cancelPendingInputEvents()
            Unit
        }
        17 -> CallbackRendering(receiver as Callback2, emptyMap(), arg as ComposeRenderer)
        18 -> LinkAccountPickerScreenKt.e(receiver as Async<*>, arg as () -> Unit)
        19 -> LinkInlineSignupKt.c(receiver as CoroutineScope, arg as BringIntoView)
        20 -> {
            val onClick = receiver as (LinkMenuItem) -> Unit
            LinkMenuKt.a(onClick, arg as LinkMenuItem)
        }
        21 -> {
            val mixer = receiver as androidx.camera.video.internal.muxer.a
            val format = arg as MediaFormat
            val muxer = mixer.c as MuxerSession
            val handle = muxer.writer
            // Adding a track to a released muxer fails this check.
            Assertions.checkState(!muxer.released)
            try {
                // Store the capture frame rate as metadata when the format carries one
                val fps = ArrayConverter.readFloat(format, "capture-rate", -3.4028235E38f)
                // -Float.MAX_VALUE is the default returned when the format has no capture-rate, so
                // it means "absent".
                if (fps != -3.4028235E38f) {
                    val bits = fps.toBits()
                    // The float bits are written big-endian. For example, 30f has bits 0x41F00000,
                    // which gives the bytes 41 F0 00 00.
                    val bytes = byteArrayOf(
                        (bits shr 24).toByte(),
                        (bits shr 16).toByte(),
                        (bits shr 8).toByte(),
                        bits.toByte()
                    )
                    handle.addMetadata(MetadataEntry(23, "com.android.capture.fps", bytes))
                }

                val track = ArrayConverter.toTrackFormat(format)
                val pplGroup = handle.trackGroup
                // Track ids are handed out in order. Each call claims the current id and advances
                // nextTrackId by one.
                val trackId = handle.nextTrackId
                handle.nextTrackId = trackId + 1
                val ppl = pplGroup.fragmented
                val movTrack = Track(trackId, track, ppl)
                val groupTracks = pplGroup.tracks
                groupTracks.add(movTrack)
                // The group is re-sorted after every add, so order does not depend on the order of
                // calls.
                Collections.sort(groupTracks, SwitchedComparator(10))
                handle.tracks.add(movTrack)
                trackId
            } catch (e: MuxerException) {
                // A MuxerException yields null instead of a track id.
                Unreachable.handle(e)
                null
            }
        }
        22 -> MultipleEventsCutterKt.a(receiver as MultipleEventsCutter, arg as () -> Unit)
        23 -> {
            val stack = receiver as EntryStack
            val scope = arg as ComposeScope
            // This keeps only the entries before the first one equal to scope; scope and
            // everything after it are dropped. For example, [A, B, C, D] with C becomes [A, B]. If
            // scope is absent, an unchanged copy is stored.
            synchronized(stack.lock) {
                val flow = stack.entries
                val kept = ArrayList<ComposeScope>()
                for (entry in flow.value as Iterable<ComposeScope>) {
                    if (entry == scope) {
                        break
                    }
                    kept.add(entry)
                }
                flow.value = kept
            }
            Unit
        }
        24 -> NavigationHandler.c(receiver as NavigationHandler, arg)
        25 -> {
            val scheduler = receiver as SchedulerHelper
            // arg is invoked only while the primary counter reads zero.
            if ((scheduler.primary as AtomicInt).get() == 0) {
                (arg as ComposableInvoker).invoke()
            }
            Unit
        }
        26 -> NfcScanningAction.a(receiver as RememberedLauncherAdapter, arg as NfcScanningAction)
        27 -> SerialDescriptors.build(
            receiver as String,
            DescriptorKinds.defaultKind,
            arrayOf<SerialDescriptor>(),
            DescriptorBuilderAction(0, arg as ObjectSerializer)
        )
        28 -> PaymentElementKt.h(receiver as USBankAccountFormArguments, arg as ValueSetter)
        else -> PaymentOptionsViewModel.i(receiver as PaymentOptionsViewModel, arg as EventReporter)
    }
}
