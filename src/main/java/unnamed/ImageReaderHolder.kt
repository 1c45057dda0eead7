/*
 * One class serves several unrelated roles: each constructor stores a kind tag and fills target,
 * held and flag for its role. For an ImageReader, target is the reader, held a lock object all
 * reader methods synchronize on, and flag is true while no listener is set through the holder. For
 * text output, target is the output, held the indent and flag a pending-indent marker set by
 * appendNewline and used by append. Other roles store logger, settings, pointer, selection or
 * descriptor objects there. Role methods cast these fields, so calling one on another role's
 * instance fails with a cast exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.bluetooth.BluetoothDevice
import android.media.ImageReader
import android.os.Handler
import android.view.Surface
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.MainThreadAsyncHandler
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.video.VideoOutput.SourceState
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEvent
import com.google.common.util.concurrent.ListenableFuture
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaNullabilityAnnotationSettingsKt
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger

class ImageReaderHolder : ImageReaderProxy, ILoggerFactory, KotlinTypeChecker.TypeConstructorEquality {
    /**
     * Role tag set by the constructors: 0 image reader, 1 Bluetooth device, 3 pointer event, 4
     * JSR-305 settings, 6 logger factory, 7 indented text, 8 video capture, or any value through
     * the general constructor; toString reads it.
     */
    @JvmField val kind: Byte
    /**
     * Meaning depends on the role: listener-cleared state for the reader, pending indent for text,
     * the value given to new substitute loggers, the JSpecify-ignored result for settings, the
     * boolean passed to areTypeParametersEquivalent, and isStartHandle in the kind 5 string.
     */
    @JvmField var flag: Boolean
    /**
     * Main object of the role, such as the reader, the text output or the logger map; methods cast
     * it back to the type they need.
     */
    @JvmField val target: Any?
    @JvmField val held: Any?

    constructor(device: BluetoothDevice, flag: Boolean = false) {
        // Bluetooth role: the device goes in target and EmptyValue.INSTANCE fills held.
        this.kind   = 1
        this.target = device
        this.flag   = flag
        this.held   = EmptyValue.INSTANCE
    }

    /**
     * Sets every field as given; with kind 5, toString calls getCrossStatus, so held must then be
     * a SelectionInfo.
     */
    constructor(flag: Boolean, target: Any?, held: Any?, kind: Byte) {
        this.kind   = kind
        this.flag   = flag
        this.target = target
        this.held   = held
    }

    /**
     * Pointer role: held keeps the PointerInputEvent that hasKeyFrameAt searches, and target keeps
     * the map.
     */
    constructor(coroutineContext: LongObjectMap2, strongMemoSize: PointerInputEvent) {
        this.kind   = 3
        this.target = coroutineContext
        this.held   = strongMemoSize
        this.flag   = false
    }

    /**
     * Logger-factory role: target caches one SubstituteLogger per name, and held is the event
     * queue shared by every logger getLogger creates.
     */
    constructor() {
        this.kind   = 6
        this.flag   = false
        this.target = HashMap<String, SubstituteLogger>()
        this.held   = LinkedBlockingQueue<Any>()
    }

    /**
     * Reader role: held is a new Object used as the monitor, and flag starts true, the same value
     * clearOnImageAvailableListener leaves.
     */
    constructor(imageReader: ImageReader) {
        this.kind = 0
        this.held = Any()
        this.flag = true
        this.target = imageReader
    }

    /**
     * Indented-text role: target receives the text, held starts as an empty indent, and flag false
     * means the first append writes no indent.
     */
    constructor(output: StringBuilder) {
        this.kind   = 7
        this.held   = StringBuilder()
        this.flag   = false
        this.target = output
    }

    /**
     * Video role stores the capture in held, the future in target and the given flag.
     */
    constructor(video: androidx.camera.video.VideoCapture<*>, callback: ListenableFuture<*>, flag: Boolean) {
        this.kind   = 8
        this.held   = video
        this.target = callback
        this.flag   = flag
    }

    constructor(javaTypeEnhancementState: Jsr305Settings, getReportLevelForAnnotation: (FqName) -> ReportLevel) {
        this.kind   = 4
        this.target = javaTypeEnhancementState
        this.held   = getReportLevelForAnnotation
        // True when all JSR-305 handling is ignored or the report level for the JSpecify
        // annotations package is IGNORE; the function is invoked once, here.
        this.flag   = javaTypeEnhancementState.allIgnored
                || getReportLevelForAnnotation.invoke(
                    JavaNullabilityAnnotationSettingsKt.getJSPECIFY_ANNOTATIONS_PACKAGE()) === ReportLevel.IGNORE
    }

    // ── ImageHolder ─────────────────────────────────────────────────────────

    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        // Under the lock, marks a listener as set (flag false) and installs a dispatcher wrapping
        // this holder, the executor and the listener; the reader calls it on the main-thread
        // handler's thread.
        synchronized(held!!) {
            this.flag = false
            val dispatcher = ImageAvailableDispatcher(this, executor, listener)
            val reader = target as ImageReader
            // The shared main-thread handler is created on first use.
            val handler: Handler? = MainThreadAsyncHandler.getInstance()
            reader.setOnImageAvailableListener(dispatcher, handler)
        }
    }

    override fun acquireNextImage(): ImageProxy? {
        synchronized(held!!) {
            val image = try {
                (target as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                // Only an exception whose message equals this text becomes a null result; any
                // other exception, including one with a null message, propagates.
                if ("ImageReaderContext is not initialized" == e.message) null
                else throw e
            }
            // Wraps the platform Image in FrameData2 to return an ImageProxy; null means no image
            // was available or the reader context was not initialized.
            return if (image != null) FrameData2(image) else null
        }
    }

    /**
     * Same as acquireNextImage, but asks the reader for its newest image, which makes the reader
     * discard older queued ones.
     */
    override fun acquireLatestImage(): ImageProxy? {
        synchronized(held!!) {
            val image = try {
                (target as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" == e.message) null
                else throw e
            }
            return if (image != null) FrameData2(image) else null
        }
    }

    /**
     * Each getter reads the reader under the same lock as acquire, listener changes and close.
     */
    override fun getImageFormat(): Int {
        synchronized(held!!) { return (target as ImageReader).imageFormat }
    }

    override fun getHeight(): Int {
        synchronized(held!!) { return (target as ImageReader).height }
    }

    override fun getSurface(): Surface {
        synchronized(held!!) { return (target as ImageReader).surface }
    }

    override fun getWidth(): Int {
        synchronized(held!!) { return (target as ImageReader).width }
    }

    /**
     * Ends the line and arms flag so the next append first writes the current indent.
     */
    fun appendNewline() {
        (target as StringBuilder).append("\n")
        flag = true
    }

    // Writes the pending indent before the first text of a line
    fun append(sequence: CharSequence) {
        val output = target as StringBuilder
        // Clearing flag first means later appends on the same line add no indent: with indent "
        // ", appendNewline, then append("a") and append("b") produce "  ab".
        if (flag) {
            flag = false
            output.append(held as StringBuilder)
        }
        output.append(sequence)
    }

    fun outdent() {
        val indent = held as StringBuilder
        var length = indent.length
        if (length != 0) {
            // One indent step is two characters, so an indent of length 4 becomes length 2.
            length -= 2
            indent.setLength(length)
            return
        }
        // Outdenting at zero indent throws and leaves the indent unchanged.
        PreconditionHelpers.throwIllegalState(" Outdent() without matching Indent().")
    }

    /**
     * Under the lock, removes the reader's listener and sets flag back to true.
     */
    override fun clearOnImageAvailableListener() {
        synchronized(held!!) {
            this.flag = true
            (target as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * Classifies the SelectionInfo in held: start 2 and end 5 give NOT_CROSSED, 5 and 2 give
     * CROSSED, equal offsets give COLLAPSED.
     */
    @JvmName("getCrossStatus")
    internal fun getCrossStatus(): CrossStatus {
        val start = (held as SelectionInfo).start
        val end   = held.end
        return when {
            start < end -> CrossStatus.NOT_CROSSED
            start > end -> CrossStatus.CROSSED
            else        -> CrossStatus.COLLAPSED
        }
    }

    /**
     * Returns activeHover of the first pointer in held's event whose id equals PointerId of the
     * argument, or false when no pointer has that id.
     */
    fun hasKeyFrameAt(appendEntryList: Long): Boolean {
        val frames = (held as PointerInputEvent).pointers
        val match = frames.firstOrNull { it.id == PointerId(appendEntryList) }
        return match?.activeHover ?: false
    }

    /**
     * Holding the same monitor means close never runs at the same time as an acquire, a getter or
     * a listener change.
     */
    override fun close() {
        synchronized(held!!) { (target as ImageReader).close() }
    }

    /**
     * Synchronized on this holder, so two threads asking for one name get the same logger;
     * getOrPut creates it, with the queue in held and the current flag, only on the first request
     * for each name.
     */
    @Synchronized
    override fun getLogger(name: String): Logger {
        val loggers = target as HashMap<String, SubstituteLogger>
        return loggers.getOrPut(name) {
            val queue = held as LinkedBlockingQueue<SubstituteLoggingEvent>
            SubstituteLogger(name, queue, flag)
        }
    }

    override fun getMaxImages(): Int {
        synchronized(held!!) { return (target as ImageReader).maxImages }
    }

    // ── ImageProcessor ───────────────────────────────────────────────────────

    // ── TypeConstructorEquality ────────────────────────────────────────────────────────

    override fun equals(firstObject: TypeConstructor, secondObject: TypeConstructor): Boolean {
        // Both fields are cast before the equality shortcut, so an instance of another role fails
        // here even when the two constructors are equal.
        val action1 = target as CallableDescriptor
        val action2 = held   as CallableDescriptor

        // Equal keys match without looking up declarations. Otherwise both must be
        // TypeParameterDescriptor to be compared, and anything else counts as different.
        if (firstObject == secondObject) return true

        val info1 = firstObject.declarationDescriptor
        val info2 = secondObject.declarationDescriptor
        val l1    = info1 as? TypeParameterDescriptor
        val l2    = info2 as? TypeParameterDescriptor

        return if (l1 != null && l2 != null) {
            // Passes flag as the boolean argument and a ComposeContentLambda3 built from the two
            // descriptors as the descriptor-matching function.
            DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent(l1, l2, flag,
                ComposeContentLambda3(action1, action2, 0) as (DeclarationDescriptor, DeclarationDescriptor) -> Boolean)
        } else false
    }

    // ── toString ─────────────────────────────────────────────────────────────

    override fun toString(): String = when (kind.toInt()) {
        // Only kinds 4 and 5 get custom text; every other kind falls back to the default Object
        // string.
        4 -> "JavaTypeEnhancementState(jsr305=$target, getReportLevelForAnnotation=$held)"
        5 -> "SingleSelectionLayout(isStartHandle=$flag, crossed=${getCrossStatus()}, " +
             "info=\n\t${held})"
        else -> super.toString()
    }
}
