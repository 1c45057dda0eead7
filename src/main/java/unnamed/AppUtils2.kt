/*
 * Groups unrelated helpers in one object: little-endian stream reads and writes with zlib inflate
 * and deflate, 12-word modular multiplication and reduction against modularLimbs, branch-free
 * Base64 encoding, Material text-field icon tinting and clickability, gesture-handler conflict and
 * hit rules, transient job dispatch through PendingIntent and AlarmManager, Gson parsing of
 * ErrorEvent parts, camera rotation mapping, and thin Compose and layout wrappers. Most functions
 * stand alone and share no state. multiplyFieldElements hands its 24-word product to
 * reduceFieldElement, which may end in incrementLimbs. encodeBase64 builds each character from the
 * constant-time compare and select helpers. runTransientJob and cancelAlarmIntent look up the same
 * PendingIntent by job id and flags, and both log through transientBundleLog.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.InputConfiguration
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.camera.camera2.pipe.compat.InputConfigData
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.EncoderProfilesProxy
import androidx.camera.video.internal.utils.DynamicRangeUtil
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.replacableWith
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.platform.LocalConfiguration

import com.datadog.android.rum.model.ErrorEvent
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.JobCat
import com.evernote.android.job.v14.PlatformAlarmServiceExact
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jalderix.nitro.camera.CameraOrientation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.swmansion.gesturehandler.core.GestureHandler
import com.swmansion.gesturehandler.core.GestureHandlerOrchestrator
import com.swmansion.gesturehandler.react.RNGestureHandlerDetectorView

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ScheduledExecutorService
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import kotlin.Function
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.util.Check

import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat192

object AppUtils2 {
    val lock = Any()
    var scheduledExecutor: ScheduledExecutorService? = null
    var executorCount: Int = 0
    val removedTask: BracketedLabel = BracketedLabel("REMOVED_TASK", 0.toByte())
    val closedEmpty: BracketedLabel = BracketedLabel("CLOSED_EMPTY", 0.toByte())
    val kotlinTypeRefiner = TagMatcher("KotlinTypeRefiner", 1.toByte())
    val emptyStackTrace = emptyArray<StackTraceElement>()
    /**
     * Twelve 32-bit words, least significant first, that reduceFieldElement compares against; -1
     * is an all-ones word and -2 is all ones except the lowest bit.
     */
    val modularLimbs = intArrayOf(-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1)
    /**
     * Logger shared by runTransientJob and cancelAlarmIntent for their info and error output.
     */
    val transientBundleLog = JobCat("TransientBundleCompat", true)

    /**
     * Reads exactly bytesExpected bytes, looping because one read may return fewer. If the stream
     * ends first, this throws IllegalStateException instead of returning a partial buffer.
     */
    @Throws(IOException::class)
    fun readFully(inputStream: InputStream, bytesExpected: Int): ByteArray? {
        // A negative bytesExpected fails here with NegativeArraySizeException, and zero returns an
        // empty array without reading the stream.
        val buffer = ByteArray(bytesExpected)
        var read = 0
        while (read < bytesExpected) {
            // Each read asks only for the bytes still missing, so the buffer fills in order and is
            // never overrun.
            val n = inputStream.read(buffer, read, bytesExpected - read)
            if (n < 0) {
                PreconditionHelpers.throwIllegalState("Not enough bytes to read: $bytesExpected")
                return null
            }
            read += n
        }
        return buffer
    }

    @Throws(IOException::class)
    fun inflateStream(
        fileInputStream: FileInputStream,
        lengthWithoutDirectory: Int,
        decompressedOutputLength: Int
    ): ByteArray {
        // lengthWithoutDirectory is the compressed byte count to consume and
        // decompressedOutputLength the fixed output size; for 5000 compressed bytes the loop reads
        // 2048, 2048 and then 904.
        var remaining = lengthWithoutDirectory
        val inflater = Inflater()
        try {
            val output = ByteArray(decompressedOutputLength)
            val buf = ByteArray(2048)
            var totalIn = 0
            var totalOut = 0
            // The loop stops as soon as the inflater reports the end of the deflate stream, asks
            // for a preset dictionary, or all compressed bytes have been read.
            while (!inflater.finished() && !inflater.needsDictionary() && totalIn < remaining) {
                val n = fileInputStream.read(buf, 0, minOf(buf.size, remaining - totalIn))
                if (n < 0) {
                    error("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $remaining bytes")
                }
                inflater.setInput(buf, 0, n)
                // room reaches 0 once output is full; inflate then writes nothing and the stream
                // cannot finish, which the finished check below reports.
                val room = decompressedOutputLength - totalOut
                try {
                    totalOut += inflater.inflate(output, totalOut, room)
                } catch (e: DataFormatException) {
                    // Only the message is kept; the DataFormatException itself is not attached as
                    // the cause.
                    throw IllegalStateException(e.message)
                }
                totalIn += n
            }
            // totalIn falls short of lengthWithoutDirectory when the inflater finished or wanted a
            // dictionary before every compressed byte was read.
            remaining = totalIn
            // The count is of bytes read from the file, and no read goes past the compressed
            // length.
            if (remaining != lengthWithoutDirectory) {
                error("Didn't read enough bytes during decompression. expected=$lengthWithoutDirectory actual=$remaining")
            }
            // Data that inflates to fewer bytes than decompressedOutputLength leaves the rest of
            // output zero-filled; data that inflates to more never lets the inflater finish and
            // fails here.
            if (!inflater.finished()) error("Inflater did not finish")
            return output
        } finally {
            // end frees the inflater's native memory on every path, including the error exits
            // above.
            inflater.end()
        }
    }

    @Throws(IOException::class)
    fun readLongLE(inputStream: InputStream, numBytes: Int): Long {
        val bytes = readFully(inputStream, numBytes)
        var result: Long = 0
        for (i in 0 until numBytes) {
            // Byte i is masked to 0..255 to stop sign extension and lands at bit 8*i, since shl
            // binds looser than the multiplication; bytes 0x34, 0x12 give 0x1234. Results are
            // exact for numBytes up to 8.
            result += (bytes!![i].toLong() and 0xFF) shl 8 * i
        }
        return result
    }

    // Reduces a 24-word value into 12 words modulo modularLimbs.
    fun reduceFieldElement(a: IntArray, result: IntArray) {
        // Words 16 to 23 of the high half are zero-extended to Long so each acts as an unsigned
        // 32-bit word; every partial sum below fits in a signed 64-bit accumulator.
        val a04 = a[16].toLong() and 4294967295L
        val a15 = a[17].toLong() and 4294967295L
        val a27 = a[18].toLong() and 4294967295L
        val a39 = a[19].toLong() and 4294967295L
        val a411 = a[20].toLong() and 4294967295L
        val a513 = a[21].toLong() and 4294967295L
        val a615 = a[22].toLong() and 4294967295L
        val a717 = a[23].toLong() and 4294967295L
        // The -1 here subtracts the pattern +1, -1, 0, +1, +1 at words 0 to 4, which is 2^384
        // minus modularLimbs; the +1 added to the final carry adds one 2^384 back, so the two
        // cancel modulo the modulus.
        val x00 = (a[12].toLong() and 4294967295L) + a411 - 1
        val x13 = (a[13].toLong() and 4294967295L) + a615
        val x24 = (a[14].toLong() and 4294967295L) + a615 + a717
        val x318 = a513 + a15
        val x4a7 = a513 - a717
        val x00b = x00 + x4a7
        val x24c = (a[15].toLong() and 4294967295L) + a717
        val a0d = (a[0].toLong() and 4294967295L) + x00b
        // Each output word takes the low 32 bits of its accumulator, and shr 32 on the signed Long
        // carries the excess, or a borrow as a negative value, into the next word.
        result[0] = a0d.toInt()
        val a1e = (a[1].toLong() and 4294967295L) + a717 - x00 + x13 + (a0d shr 32)
        val x6a717 = a615 - a717
        result[1] = a1e.toInt()
        val a2f = (a[2].toLong() and 4294967295L) - a513 - x13 + x24 + (a1e shr 32)
        result[2] = a2f.toInt()
        val a3g = (a[3].toLong() and 4294967295L) - x24 + x24c + x00b + (a2f shr 32)
        result[3] = a3g.toInt()
        val a4h = (a[4].toLong() and 4294967295L) + a04 + a513 + x13 - x24c + x00b + (a3g shr 32)
        result[4] = a4h.toInt()
        val a5i = (a[5].toLong() and 4294967295L) - a04 + x13 + x24 + x318 + (a4h shr 32)
        result[5] = a5i.toInt()
        val a6j = (a[6].toLong() and 4294967295L) + a27 - a15 + x24 + x24c + (a5i shr 32)
        result[6] = a6j.toInt()
        val a7k = (a[7].toLong() and 4294967295L) + a04 + a39 - a27 + x24c + (a6j shr 32)
        result[7] = a7k.toInt()
        val a8l = (a[8].toLong() and 4294967295L) + a04 + a15 + a411 - a39 + (a7k shr 32)
        result[8] = a8l.toInt()
        val a9m = (a[9].toLong() and 4294967295L) + a27 - a411 + x318 + (a8l shr 32)
        result[9] = a9m.toInt()
        val a10n = (a[10].toLong() and 4294967295L) + a27 + a39 - x4a7 + x6a717 + (a9m shr 32)
        result[10] = a10n.toInt()
        val a11o = (a[11].toLong() and 4294967295L) + a39 + a411 - x6a717 + (a10n shr 32)
        result[11] = a11o.toInt()
        // x4p counts the multiples of 2^384 above word 11, including the one restored for the -1
        // above; since 2^384 is modularLimbs plus the +1, -1, 0, +1, +1 pattern, it is folded in
        // by adding that pattern times x4p to words 0 to 4.
        val x4p = (a11o shr 32) + 1
        val x3 = if (x4p.toInt() != 0) {
            val carry = x4p and 4294967295L
            val r0p = (result[0].toLong() and 4294967295L) + carry
            result[0] = r0p.toInt()
            val r1q = (result[1].toLong() and 4294967295L) - carry + (r0p shr 32)
            result[1] = r1q.toInt()
            // Word 2 gets no direct term from the pattern, so it is touched only to pass on a
            // carry or borrow from word 1.
            var incomingCarry = (r1q shr 32)
            if (incomingCarry != 0L) {
                incomingCarry = (result[2].toLong() and 4294967295L) + incomingCarry
                result[2] = incomingCarry.toInt()
                incomingCarry = (incomingCarry shr 32)
            }
            val r3r = (result[3].toLong() and 4294967295L) + carry + incomingCarry
            result[3] = r3r.toInt()
            val r4s = (result[4].toLong() and 4294967295L) + carry + (r3r shr 32)
            result[4] = r4s.toInt()
            (r4s shr 32)
        } else 0L
        // && binds tighter than ||: the modulus is subtracted once when the carry out of word 4,
        // rippled up from word 5, overflows all 12 words, or when the top word is all ones and the
        // value is at least modularLimbs.
        if (x3 != 0L && Nat.incAt(12, result, 5) != 0 || result[11] == -1 && Nat.gte(12, result, modularLimbs)) {
            incrementLimbs(result)
        }
    }

    fun tintEndIconForState(
        textInputLayout: TextInputLayout,
        endIconView: CheckableImageButton,
        endIconTintList: ColorStateList?,
    ) {
        val current = endIconView.drawable
        // Nothing changes when the icon has no drawable, no tint list is given, or the list does
        // not vary by state.
        if (endIconView.drawable == null || endIconTintList == null || !endIconTintList.isStateful) {
            return
        }
        val rootView = textInputLayout.drawableState
        val buttonState = endIconView.drawableState
        // The layout's drawable state is followed by the button's own, so the color can react to
        // both, for example the layout being focused while the button is checked.
        val combined = Arrays.copyOf(rootView, rootView.size + buttonState.size)
        System.arraycopy(buttonState, 0, combined, rootView.size, buttonState.size)
        // getColorForState returns the color of the first state spec matched by the combined set,
        // or the list's default color when none matches.
        val color = endIconTintList.getColorForState(combined, endIconTintList.defaultColor)
        // mutate gives this icon its own drawable state so the tint does not spread to other
        // drawables sharing the same resource.
        var drawable = current!!.mutate()
        // The stateful list is replaced by one fixed color, so later state changes do not recolor
        // the icon until this runs again.
        drawable.setTintList(ColorStateList.valueOf(color))
        endIconView.setImageDrawable(drawable)
    }

    fun rememberCallbackHolder(
        syncStart: Int,
        block: Function<*>,
        composer: Composer,
    ): ComposableLambdaImpl {
        // The holder is created once per composition slot and reused afterwards. update replaces
        // the stored block when it compares unequal and invalidates the scopes that read it.
        var cached = composer.rememberedValue()
        // Composer.Empty marks a slot that holds nothing yet, as on the first composition;
        // syncStart becomes the lambda's key.
        val empty = Composer.Empty
        if (cached === empty) {
            cached = ComposableLambdaImpl(syncStart, true, block)
            composer.updateRememberedValue(cached)
        }
        // The cast assumes this call reaches the same slot on every recomposition; anything else
        // stored there throws ClassCastException.
        val holder = cached as ComposableLambdaImpl
        holder.update(block)
        return holder
    }

    fun isReusable(localDirty: RecomposeScope?, elem: RecomposeScope): Boolean {
        return localDirty.replacableWith(elem)
    }

    fun findCompatibleProfiles(
        encoderProfiles: EncoderProfilesProxy?,
        dynamicRange: DynamicRange,
        format: Int,
        videoMime: String,
        audioMime: String,
    ): CompatibleProfiles {
        if (encoderProfiles == null) {
            return CompatibleProfiles.EMPTY
        }
        // The profiles are kept only when their file format maps to the requested muxer format.
        val encoderProfilesForFormat = if (format != -1) {
            val fileFormat = encoderProfiles.recommendedFileFormat
            // Recommended file formats 1 and 2 map to muxer format 0, 9 maps to 1, and anything
            // else to -1; with format 0, a recommended format of 2 keeps the profiles while 9
            // yields null.
            val muxerFormat = if (fileFormat == 1 || fileFormat == 2) 0 else if (fileFormat == 9) 1 else -1
            if (format != muxerFormat) null else encoderProfiles
        } else {
            encoderProfiles
        }
        // Video and audio matching reads encoderProfiles directly, independent of the format check
        // above.
        val videoProfiles = encoderProfiles.videoProfiles
        // A key missing from either map gives an empty set, and then no video profile can match.
        val allowedVideoProfiles = DynamicRangeUtil.DR_TO_VP_FORMAT_MAP[dynamicRange.encoding] ?: emptySet()
        val allowedAudioProfiles = DynamicRangeUtil.DR_TO_VP_BIT_DEPTH_MAP[dynamicRange.bitDepth] ?: emptySet()
        val videoProfile = videoProfiles.firstOrNull { profile ->
            profile.hdrFormat in allowedVideoProfiles &&
                    profile.bitDepth in allowedAudioProfiles &&
                    (videoMime == "video/*" || profile.mediaType == videoMime)
        }
        // Only audio/mp4a-latm has a required codec profile, 2; any other specific audio type must
        // match a profile value of -1.
        val audioProfileCodecProfile = when (audioMime) {
            "audio/mp4a-latm" -> 2
            else -> -1
        }
        val audioProfile = encoderProfiles.audioProfiles.firstOrNull { profile ->
            if (audioMime == "audio/*") {
                true
            } else {
                profile.mediaType == audioMime && profile.profile == audioProfileCodecProfile
            }
        }
        return CompatibleProfiles(encoderProfilesForFormat, videoProfile, audioProfile)
    }

    fun resolveThemeDimensionPixelSize(attributeRes: Int, context: Context): Int {
        val typedValue = TypedValue()
        // resolveRefs true follows attribute references to the final value before the data is
        // read.
        val found = context.theme.resolveAttribute(attributeRes, typedValue, true)
        if (!found) {
            Preconditions2.warn("[RNScreens] Unable to resolve Material theme dimension.")
            // A missing attribute logs a warning and yields 0 pixels rather than failing.
            return 0
        }
        // data holds a packed dimension whose unit is converted with the display metrics; the
        // platform rounds and keeps any nonzero size at least one pixel.
        return TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            context.resources.displayMetrics,
        )
    }

    fun updateClickableState(button: CheckableImageButton, hasOnLongClickListener: View.OnLongClickListener?) {
        val hasOnClickListener = button.hasOnClickListeners()
        // A view with only a long-click listener stays focusable and long-clickable but not
        // clickable or pressable; with neither listener it is also hidden from accessibility.
        val shouldBeFocusable = hasOnClickListener || hasOnLongClickListener != null
        button.isFocusable = shouldBeFocusable
        button.isClickable = hasOnClickListener
        button.isPressable = hasOnClickListener
        button.isLongClickable = hasOnLongClickListener != null
        button.importantForAccessibility = if (!shouldBeFocusable)
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        else
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Only actions that share a tracked pointer can conflict. The same
     * action twice, or a pair where either recognizes the other simultaneously, is not conflicting.
     * Otherwise an awaiting action, or one in state 4 (active), defers to shouldBeCancelledBy, and any other pair
     * conflicts.
     */
    fun isConflicting(action1: GestureHandler, action2: GestureHandler): Boolean {
        if (action1.hasCommonPointers(action2)) {
                if (action1 !== action2 && !action1.shouldRecognizeSimultaneously(action2) && !action2.shouldRecognizeSimultaneously(action1)) {
                    if (action1 !== action2 && (action1.isAwaiting || action1.state == 4)) {
                        return action1.shouldBeCancelledBy(action2)
                    }
                    return true
                }
                return false
        }
        return false
    }

    /**
     * An action never excludes itself. action1's own wait-for relations are read first, and when
     * action2 is not listed there, action2's required-to-wait relations decide.
     */
    fun areMutuallyExclusive(action1: GestureHandler, action2: GestureHandler): Boolean {
        if (action1 === action2) {
            return false
        }
        if (action1.shouldWaitForHandlerFailure(action2)) {
            return true
        }
        return action2.shouldRequireToWaitForFailure(action1)
    }

    fun isPointInsideTouchTarget(view: View, points: FloatArray): Boolean {
        val isViewGroup = view is ViewGroup
        val hasBackground = view.background != null
        val isWrapperParent = view.parent is RNGestureHandlerDetectorView

        // points holds x then y in the view's own coordinates.
        val isPointInside = isPointInside(view = view, points[0], points[1])
        // A ViewGroup without a background counts as a touch target only when its parent is
        // RNGestureHandlerDetectorView; every other view needs only the point to be within its
        // bounds.
        return (!isViewGroup || hasBackground || isWrapperParent) && isPointInside
    }

    fun runTransientJob(
        context: Context,
        request: JobRequest
    ): Boolean {
        val compat = transientBundleLog
        val params = request
        // The request code is the job id, so each job has its own PendingIntent; cancelAlarmIntent
        // builds the same one with the same intent and flags.
        val pendingIntent = PendingIntent.getService(
            context,
            params.jobId,
            PlatformAlarmServiceExact.createIntent(context, params.jobId, null),
            603979776
        )
        // No PendingIntent means false, with nothing logged.
        if (pendingIntent == null) return false
        return try {
            compat.i("Delegating transient job %s to API 14", request)
            pendingIntent.send()
            // A one-off job's PendingIntent and any alarm using it are cancelled once sent;
            // periodic jobs keep them.
            if (!request.isPeriodic) {
                cancelAlarmIntent(context, params.jobId, pendingIntent)
            }
            true
        } catch (ce: PendingIntent.CanceledException) {
            compat.e(ce)
            false
        }
    }

    fun toVariationTarget(feature: FlagValueProvider): FeatureFlagVariationTarget? {
        return when (feature) {
            is BackoffPolicy2 -> FeatureFlagVariationTarget.CompositeToken
            is DefaultFlagValueProvider -> FeatureFlagVariationTarget.DeviceToken
            else -> {
                // Any other provider type goes to noWhenBranchMatched; null comes back only if
                // that call returns.
                Unreachable.noWhenBranchMatched()
                null
            }
        }
    }

    fun constantTimeEquals(v1: Int, v2: Int): Int {
        val diff = v1 xor v2
        // On Int, ushr 63 shifts by 31 because only the low five bits of the count are used,
        // leaving the sign bit, which is set only when diff is 0: equal inputs give (-1 and -1)
        // and so 1, while 7 and 5 give diff 2, (1 and -3) and so 0.
        return (diff - 1 and diff.inv()) ushr 63
    }

    fun constantTimeGreaterThan(v1: Int, v2: Int): Int {
        // Widening to Long keeps v2 - v1 from overflowing, and its sign bit is 1 exactly when v1 >
        // v2; for 30 and 25, 25 - 30 = -5 gives 1.
        return ((v2.toLong() - v1.toLong()) ushr 63).toInt()
    }

    fun constantTimeLessThan(v1: Int, v2: Int): Int {
        // Same widening; the sign of v1 - v2 is 1 exactly when v1 < v2.
        return ((v1.toLong() - v2.toLong()) ushr 63).toInt()
    }

    // Returns a when mask is 1 and b when mask is 0.
    fun constantTimeSelect(mask: Int, a: Int, b: Int): Int {
        // mask must be 0 or 1: with 1, mask - 1 is 0 and only a remains; with 0 it is all ones,
        // and (b xor a) xor a gives b.
        return ((mask - 1) and (b xor a)) xor a
    }

    fun toLocalPoint(eventX: Float, eventY: Float, source: ViewGroup, target: View, outPoint: PointF) {
        GestureHandlerOrchestrator.transformPointToChildViewCoords(eventX, eventY, source, target, outPoint)
    }

    fun populateRequestBuilder(requestBuilder: HttpRequestBuilder, requestBuilderData: Url) {
        // A port of 0 means unset and is replaced by the protocol's default port. The query string
        // is parsed into a fresh builder, so earlier parameters are replaced, not merged.
        requestBuilder.url.takeFrom(requestBuilderData)
    }

    fun logVerbose(tag: String, message: String) {
        // By default a tag logs only INFO and above, so this prints only after the tag's level is
        // lowered; the message string is still built by the caller.
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message)
        }
    }

    @Throws(IOException::class)
    fun writeLongLE(target: OutputStream, value: Long, byteCount: Int) {
        val bytes = ByteArray(byteCount)
        for (i in 0 until byteCount) {
            // Byte i takes bits 8*i to 8*i+7, so 0x1234 with byteCount 2 writes 0x34 then 0x12;
            // all bytes go out in one write call.
            bytes[i] = ((value shr i * 8) and 0xFF).toByte()
        }
        target.write(bytes)
    }

    @Throws(IOException::class)
    fun writeShortLE(out: ByteArrayOutputStream, value: Int) {
        // Only the low 16 bits of value are written.
        writeLongLE(out, value.toLong(), 2)
    }

    /**
     * Adds +1, -1, 0, +1, +1 to words 0 to 4, which equals 2^384 minus modularLimbs, so modulo
     * 2^384 this subtracts the modulus once; a carry past word 4 is rippled on from word 5, and
     * one past word 11 is dropped.
     */
    fun incrementLimbs(limbs: IntArray) {
        val s0 = (limbs[0].toLong() and 4294967295L) + 1
        limbs[0] = s0.toInt()
        val s1 = (limbs[1].toLong() and 4294967295L) - 1 + (s0 shr 32)
        limbs[1] = s1.toInt()
        var carry = s1 shr 32
        if (carry != 0L) {
            val s2 = carry + (limbs[2].toLong() and 4294967295L)
            limbs[2] = s2.toInt()
            carry = s2 shr 32
        }
        val s3 = (limbs[3].toLong() and 4294967295L) + 1 + carry
        limbs[3] = s3.toInt()
        val s4 = (limbs[4].toLong() and 4294967295L) + 1 + (s3 shr 32)
        limbs[4] = s4.toInt()
        if (s4 shr 32 != 0L) {
            Nat.incAt(12, limbs, 5)
        }
    }

    // Appends the value in double quotes, percent-escaping line breaks and quotes.
    fun appendQuoted(builder: StringBuilder, value: String) {
        builder.append('"')
        val length = value.length
        for (i in 0 until length) {
            val ch = value[i]
            // Every other character, including '%' and backslash, is copied unchanged.
            when (ch) {
                '\n' -> builder.append("%0A")
                '\r' -> builder.append("%0D")
                '"' -> builder.append("%22")
                else -> builder.append(ch)
            }
        }
        builder.append('"')
    }

    fun applyIconTint(
        textInputLayout: TextInputLayout,
        iconView: CheckableImageButton,
        tintList: ColorStateList?,
        tintMode: PorterDuff.Mode?,
    ) {
        // Unlike tintEndIconForState, this tints even with a non-stateful or null list, and a null
        // list clears the tint.
        var drawable: Drawable? = iconView.drawable
        if (drawable != null) {
            drawable = drawable.mutate()
            // A stateful list is flattened to the one color matching the layout's state followed
            // by the button's.
            if (tintList != null && tintList.isStateful) {
                val layoutState = textInputLayout.drawableState
                val buttonState = iconView.drawableState
                val combined = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, combined, layoutState.size, buttonState.size)
                drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(combined, tintList.defaultColor)))
            } else {
                drawable.setTintList(tintList)
            }
            // A null mode keeps the drawable's current blend mode.
            if (tintMode != null) {
                drawable.setTintMode(tintMode)
            }
        }
        // mutate may return the same object; the drawable is set again only when it returned a new
        // one.
        if (iconView.drawable !== drawable) {
            iconView.setImageDrawable(drawable)
        }
    }

    fun bitsForSlot(bits: Int, slot: Int): Int {
        // slot mod 10 picks one of ten 3-bit fields starting at bit 1; slot 12 shifts by 2 * 3 + 1
        // = 7, and slot 10 reuses slot 0's field.
        return bits shl (slot % 10 * 3 + 1)
    }

    fun boundsInParent(coordinates: LayoutCoordinates): Rect {
        // Without a parent, the bounds are the node's own size at the origin.
        return coordinates.boundsInParent()
    }

    fun boundsInWindow(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect {
        // Each corner is mapped separately because localToWindow may rotate or skew, and the
        // result is the axis-aligned box around the four mapped corners. If clipping leaves zero
        // width or height, Rect.Zero is returned before any mapping.
        return coordinates.boundsInWindow(clipBounds)
    }

    fun cancelAlarmIntent(context: Context, jobId: Int, pendingIntent: PendingIntent?) {
        try {
            var intent = pendingIntent
            // Without a PendingIntent, one is looked up with the same request code, intent and
            // flags as runTransientJob; if none is found there is nothing to cancel.
            if (intent == null) {
                intent = PendingIntent.getService(
                    context,
                    jobId,
                    PlatformAlarmServiceExact.createIntent(context, jobId, null),
                    603979776
                )
                if (intent == null) {
                    return
                }
            }
            (context.getSystemService("alarm") as AlarmManager).cancel(intent)
            intent.cancel()
        } catch (e: Exception) {
            transientBundleLog.e(e)
        }
    }

    @Throws(IOException::class)
    fun deflateBytes(bytes: ByteArray): ByteArray {
        // Level 1 is Deflater.BEST_SPEED, and the default wrapping gives zlib format with header
        // and checksum.
        val deflater = Deflater(1)
        val output = ByteArrayOutputStream()
        try {
            // Closing through use finishes the deflate stream so its last block reaches output
            // before toByteArray reads it.
            DeflaterOutputStream(output, deflater).use { it.write(bytes) }
        } finally {
            // A supplied Deflater is not ended when the stream closes, so end is called here to
            // free its native memory.
            deflater.end()
        }
        return output.toByteArray()
    }

    fun scaleTypeFromIndex(index: Int): ImageView.ScaleType {
        // Index 4 and any value outside 0 to 6 give CENTER; MATRIX is never returned.
        return when (index) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    fun logSoLoaderDebug(message: String) {
        if (Log.isLoggable("SoLoader", Log.DEBUG)) {
            Log.d("SoLoader", message)
        }
    }

    fun divideByScale(scale: Float, value: Int): Int {
        // A zero scale returns value unchanged rather than dividing, which would give Infinity and
        // then Int.MAX_VALUE.
        if (scale == 0.0f) {
            return value
        }
        // toInt truncates toward zero: 5 with scale 2.0 gives 2, and -5 gives -2; a NaN scale
        // gives 0.
        return (value / scale).toInt()
    }

    // Maps a 6-bit value to the standard Base64 alphabet without branching.
    fun base64Char(index: Int): Byte {
        // For 0 to 63 exactly one flag is 1, so the selects OR together to a single character;
        // indices above 63 give 0.
        val isUpper = constantTimeLessThan(index, 26)
        val isLower = constantTimeGreaterThan(index, 25) and constantTimeLessThan(index, 52)
        val isDigit = constantTimeGreaterThan(index, 51) and constantTimeLessThan(index, 62)
        val isPlus = constantTimeEquals(index, 62)
        val isSlash = constantTimeEquals(index, 63)
        // ASCII offsets: 'A' is 65, index 26 plus 71 is 'a' (97), index 52 minus 4 is '0' (48),
        // and 43 and 47 are '+' and '/'; index 30 gives 101, 'e'.
        val letters = constantTimeSelect(isUpper, index + 65, 0) or constantTimeSelect(isLower, index + 71, 0)
        return (constantTimeSelect(isDigit, index - 4, 0) or letters or
                constantTimeSelect(isPlus, 43, 0) or constantTimeSelect(isSlash, 47, 0)).toByte()
    }

    // Maps a 6-bit value to the URL-safe Base64 alphabet without branching.
    fun base64UrlChar(index: Int): Byte {
        // Same selection as base64Char, with 45 '-' and 95 '_' for indices 62 and 63.
        val isUpper = constantTimeLessThan(index, 26)
        val isLower = constantTimeGreaterThan(index, 25) and constantTimeLessThan(index, 52)
        val isDigit = constantTimeGreaterThan(index, 51) and constantTimeLessThan(index, 62)
        val isMinus = constantTimeEquals(index, 62)
        val isUnderscore = constantTimeEquals(index, 63)
        val letters = constantTimeSelect(isUpper, index + 65, 0) or constantTimeSelect(isLower, index + 71, 0)
        return (constantTimeSelect(isDigit, index - 4, 0) or letters or
                constantTimeSelect(isMinus, 45, 0) or constantTimeSelect(isUnderscore, 95, 0)).toByte()
    }

    // Base64-encodes the bytes; urlSafe selects the URL alphabet without padding.
    fun encodeBase64(bytes: ByteArray?, urlSafe: Boolean): String {
        // Null and empty input both give an empty string.
        val length = bytes?.size ?: 0
        if (length == 0) {
            return ""
        }
        val input = bytes!!
        val fullGroups = length / 3
        val fullLength = fullGroups * 3
        val outLength: Int
        if (length == 0) {
            outLength = 0
        } else if (urlSafe) {
            // Unpadded URL-safe length is four characters per full group plus remainder + 1 for a
            // partial one; 5 bytes give 4 + 3 = 7.
            var size = fullGroups shl 2
            val remainder = length % 3
            if (remainder != 0) {
                size = size + remainder + 1
            }
            outLength = size
        } else {
            // Padded length rounds up to whole groups of four: 5 bytes give ((5 - 1) / 3 + 1) * 4
            // = 8.
            outLength = ((length - 1) / 3 + 1) shl 2
        }
        val out = ByteArray(outLength)
        var src = 0
        var dst = 0
        while (src < fullLength) {
            val high = (input[src].toInt() and 0xff) shl 16
            val lastIndex = src + 2
            val middle = ((input[src + 1].toInt() and 0xff) shl 8) or high
            src += 3
            // Three bytes are packed big-endian into 24 bits and read out as four 6-bit indices
            // from the top.
            val chunk = middle or (input[lastIndex].toInt() and 0xff)
            if (urlSafe) {
                out[dst] = base64UrlChar((chunk ushr 18) and 0x3f)
                out[dst + 1] = base64UrlChar((chunk ushr 12) and 0x3f)
                out[dst + 2] = base64UrlChar((chunk ushr 6) and 0x3f)
                out[dst + 3] = base64UrlChar(chunk and 0x3f)
                dst += 4
                continue
            }
            out[dst] = base64Char((chunk ushr 18) and 0x3f)
            out[dst + 1] = base64Char((chunk ushr 12) and 0x3f)
            out[dst + 2] = base64Char((chunk ushr 6) and 0x3f)
            out[dst + 3] = base64Char(chunk and 0x3f)
            dst += 4
        }
        val tail = length - fullLength
        if (tail > 0) {
            // The first leftover byte sits at bits 10 to 17 and a second at bits 2 to 9, giving
            // three 6-bit fields; a lone 0xFF gives 0x3FC00, fields 63 and 48, so '/' then 'w'.
            val bits = ((input[fullLength].toInt() and 0xff) shl 10) or
                    (if (tail == 2) (input[length - 1].toInt() and 0xff) shl 2 else 0)
            if (urlSafe) {
                if (tail == 2) {
                    // One leftover byte needs two characters and two need three, written at the
                    // end of out with no padding.
                    out[outLength - 3] = base64UrlChar(bits shr 12)
                    out[outLength - 2] = base64UrlChar((bits ushr 6) and 0x3f)
                    out[outLength - 1] = base64UrlChar(bits and 0x3f)
                } else {
                    out[outLength - 2] = base64UrlChar(bits shr 12)
                    out[outLength - 1] = base64UrlChar((bits ushr 6) and 0x3f)
                }
            } else {
                out[outLength - 4] = base64Char(bits shr 12)
                out[outLength - 3] = base64Char((bits ushr 6) and 0x3f)
                // 61 is '='; one leftover byte ends in two of them and two leftover bytes in one,
                // so 0xFF encodes as /w==.
                out[outLength - 2] = if (tail == 2) base64Char(bits and 0x3f) else 61.toByte()
                out[outLength - 1] = 61
            }
        }
        // Every output byte is ASCII, so decoding as UTF-8 maps bytes to characters one to one.
        return String(out, Charsets.UTF_8)
    }

    fun findRootCoordinates(coordinates: LayoutCoordinates): LayoutCoordinates {
        return coordinates.findRootCoordinates()
    }

    fun parseViewportSize(jsonObject: JsonObject): ErrorEvent.Viewport? {
        try {
            // A missing "width" or "height" makes get return null and throws NullPointerException.
            // This and the other two caught exceptions are rethrown as JsonParseException.
            val width = jsonObject.get("width").asNumber
            val height = jsonObject.get("height").asNumber
            return ErrorEvent.Viewport(width, height)
        } catch (e: IllegalStateException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Viewport", e)
            return null
        } catch (e: NumberFormatException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Viewport", e)
            return null
        } catch (e: NullPointerException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Viewport", e)
            return null
        }
    }

    fun parseErrorResource(jsonObject: JsonObject): ErrorEvent.Resource? {
        try {
            // A missing method, status_code or url makes get return null, and the
            // NullPointerException is mapped like the other caught errors.
            val methodName = jsonObject.get("method").asString
            val method = ErrorEvent.Method.fromJson(methodName)
            // asLong throws NumberFormatException for a string that is not a number.
            val statusCode = jsonObject.get("status_code").asLong
            val url = jsonObject.get("url").asString
            // provider is optional and absent gives null, but an explicit JSON null arrives as
            // JsonNull, and asJsonObject throws IllegalStateException on it as on any non-object
            // value.
            val element: JsonElement? = jsonObject.get("provider")
            val provider = element?.asJsonObject?.let { ErrorEvent.Provider.fromJsonObject(it) }
            return ErrorEvent.Resource(method, statusCode, url, provider)
        } catch (e: IllegalStateException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Resource", e)
            return null
        } catch (e: NumberFormatException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Resource", e)
            return null
        } catch (e: NullPointerException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Resource", e)
            return null
        }
    }

    /**
     * Reads the same fields with the same error mapping as parseViewportSize.
     */
    fun parseViewportDimensions(jsonObject: JsonObject): ErrorEvent.Viewport? {
        try {
            val width = jsonObject.get("width").asNumber
            val height = jsonObject.get("height").asNumber
            return ErrorEvent.Viewport(width, height)
        } catch (e: IllegalStateException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Viewport", e)
            return null
        } catch (e: NumberFormatException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Viewport", e)
            return null
        } catch (e: NullPointerException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Viewport", e)
            return null
        }
    }

    fun rotationToOrientation(factory: CameraOrientation.Companion, rotation: Int): CameraOrientation? {
        // Rotation values are quarter turns, as in Surface.ROTATION_0 to ROTATION_270.
        return when (rotation) {
            0 -> CameraOrientation.UP
            1 -> CameraOrientation.RIGHT
            2 -> CameraOrientation.DOWN
            3 -> CameraOrientation.LEFT
            else -> {
                // Any other value goes to throwIllegalArgument; null comes back only if that call
                // returns.
                PreconditionHelpers.throwIllegalArgument("Invalid Surface Rotation value: $rotation")
                null
            }
        }
    }

    fun surfaceRotationOf(orientation: CameraOrientation): Int {
        // Inverse of rotationToOrientation, so each orientation round-trips to the same rotation.
        return when (orientation) {
            CameraOrientation.UP -> 0
            CameraOrientation.DOWN -> 2
            CameraOrientation.LEFT -> 3
            CameraOrientation.RIGHT -> 1
            else -> {
                Unreachable.noWhenBranchMatched()
                0
            }
        }
    }

    fun failedCheckDescription(
        check: Check,
        descriptor: FunctionDescriptor,
    ): String? {
        // A failing check yields its description and a passing one yields null.
        if (!check.check(descriptor)) {
            return check.description
        }
        return null
    }

    fun matchesCodeSet(code: Int): Boolean {
        return code == 3 || code == 1 || code == 5
    }

    @OptIn(InternalComposeApi::class)
    fun isDarkTheme(composer: Composer): Boolean {
        val localConfiguration = LocalConfiguration
        // uiMode masked with 0x30, UI_MODE_NIGHT_MASK, equals 32, UI_MODE_NIGHT_YES, in dark mode;
        // reading the local through consume makes a configuration change recompose the caller.
        return ((composer.consume(localConfiguration) as Configuration).uiMode and 0x30) == 32
    }

    fun isPointInside(view: View, x: Float, y: Float): Boolean {
        // Bounds are inclusive at both ends in view-local coordinates, so x equal to the width
        // still counts as inside.
        return 0.0f <= x && x <= view.width && 0.0f <= y && y <= view.height
    }

    // Multiplies two 12-word field elements and reduces the 24-word product.
    fun multiplyFieldElements(x: IntArray, y: IntArray, z: IntArray) {
        val tt = IntArray(24)
        // Karatsuba on 6-word halves: the product of the low halves goes to words 0 to 11.
        Nat192.mul(x, y, tt)
        val y6 = y[6].toLong() and 4294967295L
        val y7 = y[7].toLong() and 4294967295L
        val y8 = y[8].toLong() and 4294967295L
        val y9 = y[9].toLong() and 4294967295L
        val y10 = y[10].toLong() and 4294967295L
        val y11 = y[11].toLong() and 4294967295L
        val x6 = x[6].toLong() and 4294967295L
        // x6 times the high half of y writes words 12 to 18 directly, starting the product of the
        // high halves.
        val c12 = x6 * y6
        tt[12] = c12.toInt()
        val c13 = x6 * y7 + (c12 ushr 32)
        tt[13] = c13.toInt()
        val c14 = x6 * y8 + (c13 ushr 32)
        tt[14] = c14.toInt()
        val c15 = x6 * y9 + (c14 ushr 32)
        tt[15] = c15.toInt()
        val c16 = x6 * y10 + (c15 ushr 32)
        tt[16] = c16.toInt()
        val c17 = x6 * y11 + (c16 ushr 32)
        tt[17] = c17.toInt()
        tt[18] = (c17 ushr 32).toInt()
        var offset = 12
        var row = 1
        // Each later row adds x[6 + row] times y[6..11] into the words starting at 12 + row,
        // completing the high product in words 12 to 23.
        while (row < 6) {
            val next = offset + 1
            val xi = x[6 + row].toLong() and 4294967295L
            val s1 = xi * y6 + (tt[next].toLong() and 4294967295L)
            tt[next] = s1.toInt()
            val s2 = xi * y7 + (tt[offset + 2].toLong() and 4294967295L) + (s1 ushr 32)
            tt[offset + 2] = s2.toInt()
            val s3 = xi * y8 + (tt[offset + 3].toLong() and 4294967295L) + (s2 ushr 32)
            tt[offset + 3] = s3.toInt()
            val s4 = xi * y9 + (tt[offset + 4].toLong() and 4294967295L) + (s3 ushr 32)
            tt[offset + 4] = s4.toInt()
            val s5 = xi * y10 + (tt[offset + 5].toLong() and 4294967295L) + (s4 ushr 32)
            tt[offset + 5] = s5.toInt()
            val s6 = xi * y11 + (tt[offset + 6].toLong() and 4294967295L) + (s5 ushr 32)
            tt[offset + 6] = s6.toInt()
            tt[offset + 7] = (s6 ushr 32).toInt()
            row++
            offset = next
        }
        // These additions build lo + hi shifted up six words in the middle of tt; carry holds the
        // overflow, which is added back at word 18 below.
        val c18 = Nat192.addToEachOther(tt, 6, tt, 12)
        val carry = Nat192.addTo(tt, 18, tt, 12, Nat192.addTo(tt, 0, tt, 6, 0) + c18) + c18
        val dx = IntArray(6)
        val dy = IntArray(6)
        // dx and dy hold the absolute differences of each input's halves; diff reports each sign,
        // and negate is true when the two differences have opposite signs, making (xh - xl)(yh -
        // yl) negative.
        val negate = Nat192.diff(x, 6, x, 0, dx, 0) != Nat192.diff(y, 6, y, 0, dy, 0)
        val diffProduct = IntArray(12)
        Nat192.mul(dx, dy, diffProduct)
        // The middle term xl*yh + xh*yl equals lo + hi - (xh - xl)(yh - yl), so the product of the
        // absolute differences is added at word 6 when negate is set and subtracted otherwise,
        // with the carries applied from word 18.
        Nat.addWordAt(
            24,
            carry + (if (negate) Nat.addTo(12, diffProduct, 0, tt, 6) else Nat.subFrom(12, diffProduct, 0, tt, 6)),
            tt,
            18,
        )
        // The 24-word product is folded back to 12 words in z.
        reduceFieldElement(tt, z)
    }

    fun createInputConfiguration(physicalCameraId: String, inputConfigs: List<InputConfigData>): InputConfiguration? {
        // An empty list goes to throwIllegalState; null comes back only if that call returns.
        if (!inputConfigs.isEmpty()) {
            if (inputConfigs.size == 1) {
                val spec = inputConfigs.first()
                val width = spec.width
                val height = spec.height
                val format = spec.format
                // A single entry maps directly to a plain InputConfiguration.
                return InputConfiguration(width, height, format)
            }
            // Several entries become one multi-resolution stream info each, tied to
            // physicalCameraId; the format comes from the first entry only.
            val streamInfos = inputConfigs.map { spec ->
                PlatformApi.noop()
                PlatformApi.createMultiResolutionStreamInfo(spec.width, spec.height, physicalCameraId)
            }
            return PlatformApi.createInputConfiguration(inputConfigs.first().format, ArrayList(streamInfos))
        }
        PreconditionHelpers.throwIllegalState("Call to create InputConfiguration but list of InputConfigData is empty.")
        return null
    }

}
