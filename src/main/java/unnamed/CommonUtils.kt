/*
 * Supplies a centering item aligner and a companion of independent static helpers. The helpers
 * build Compose animation specs and padding, check HTTP methods, match locale tags, reduce a field
 * product modulo a prime, parse monitoring events from JSON, look up cursor columns, classify
 * cameras and set up coroutine scopes. The companion holds only constants. isSerializableValue
 * reads SAVEABLE_TYPES and reduceModulus reads FIELD_PRIME. Several builders take a bit mask in
 * which each set bit replaces one argument with a fixed default. filterSupportedLanguages chains
 * getAvailableLanguageTags and findBestLanguageTag, and getColumnIndexOrThrow builds on
 * findColumnIndex.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.icu.util.ULocale
import android.os.Binder
import android.os.Parcelable
import android.util.Log
import android.util.SizeF
import android.util.SparseArray
import android.util.TypedValue

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester
import androidx.compose.foundation.text.contextmenu.modifier.textContextMenuToolbarHandler
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toStringAsFixed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ViewEvent
import com.facebook.hermes.intl.JSRangeErrorException
import com.facebook.hermes.intl.LocaleObjectICU
import com.google.gson.JsonObject
import com.jalderix.nitro.camera.DeviceType
import com.jalderix.nitro.camera.extensions.cameraCharacteristicsOrNull
import com.squareup.brandaudio.BrandAudioPlayTask

import java.io.Serializable
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleNotifier
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.FusibleFlow

import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat192

import shadow.com.bugsnag.android.internal.TaskType
import androidx.compose.ui.Modifier

/**
 * Aligner that centers each item in the available space and tracks the widest item seen through
 * the state it creates.
 */
abstract class CommonUtils : ItemAligner {

    open fun createValueProvider(): ValueProvider {
        return TaggedValueProvider(19)
    }

    /**
     * Starts a fresh CenterAlignState with maxSize reset to 0, so a state is meant to be created
     * once per alignment pass and then fed to align for each item.
     */
    override fun createState(available: Int): AlignState {
        val state = CenterAlignState()
        state.maxSize = 0
        state.available = available
        return state
    }

    // Records the largest measured size and returns the offset that centers the item.
    override fun align(state: AlignState, item: Any?): Int {
        // The cast throws ClassCastException for any state not produced by createState.
        val centerState = state as CenterAlignState
        val size = measure(item)
        centerState.maxSize = max(centerState.maxSize, size)
        // Integer division truncates. With available 100 and size 30 the offset is 35, with size
        // 31 it is 34, and an item wider than the space gets a negative offset.
        return (centerState.available - size) / 2
    }

    companion object {
        @JvmField
        val TOKEN_ZERO = TagToken(0)

        @JvmField
        val TOKEN_ONE = TagToken(1)

        /**
         * isSerializableValue checks exactly these seven classes by isInstance, so subclasses and
         * implementers also match; adding an entry also requires raising that loop's bound.
         */
        @JvmField
        val SAVEABLE_TYPES = arrayOf<Class<*>>(
                Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
                Binder::class.java, android.util.Size::class.java, SizeF::class.java)

        @JvmField
        val INVALID_MODULE_NOTIFIER = ModuleCapability<InvalidModuleNotifier>("InvalidModuleNotifier")

        // Little-endian words of the field prime 2^192 - 2^32 - 4553.
        @JvmField
        val FIELD_PRIME = intArrayOf(-4553, -2, -1, -1, -1, -1)

        @JvmStatic
        fun resolve(preferences: DeviceSettingsPreferences, key: String): AccessibilityPiiSetting<*>? {
            // Throws ClassCastException if the preferences are not a PreferenceSettingsStore.
            return (preferences as PreferenceSettingsStore).forKey(key).stringPreference(key)
        }

        // Bits in the mask select the default for each argument.
        @JvmStatic
        fun createRepeatable(spec: DurationBasedAnimationSpec<Any?>, mode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Any?> {
            // Only bit 2 is read. With it set the mode is forced to Restart whatever was passed,
            // and otherwise the given mode is kept.
            val repeatMode = if ((mask and 2) != 0) RepeatMode.Restart else mode
            return InfiniteRepeatableSpec(spec, repeatMode)
        }

        @JvmStatic
        fun isWriteMethod(method: String): Boolean {
            // The comparison is exact and case-sensitive, so "post" or " PUT" returns false.
            return method == "POST" || method == "PATCH" || method == "PUT"
                    || method == "DELETE" || method == "MOVE"
        }

        @JvmStatic
        fun isIdentityMatrix(fs: FloatArray): Boolean {
            // Arrays shorter than 16 are rejected, and any elements past index 15 are ignored.
            if (fs.size < 16) {
                return false
            }
            // Compares against a 4x4 identity laid out in 16 floats. Primitive float equality
            // treats -0.0f as equal to 0.0f, while NaN in any slot fails.
            return fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[3] == 0.0f && fs[4] == 0.0f && fs[5] == 1.0f
                    && fs[6] == 0.0f && fs[7] == 0.0f && fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f && fs[11] == 0.0f
                    && fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f
        }

        @JvmStatic
        fun hasNoGetter(delegate: PropertyDescriptor): Boolean {
            return delegate.getter == null
        }

        @JvmStatic
        fun <T> build(function: (KeyframesSpec.KeyframesSpecConfig<T>) -> Unit): KeyframesSpec<T> {
            // The config is filled by the caller's block before the spec is constructed from it,
            // so keyframes added to the config after this returns are not part of the built spec.
            val registry = KeyframesSpec.KeyframesSpecConfig<T>()
            function(registry)
            return KeyframesSpec(registry)
        }

        @JvmStatic
        @Throws(JSRangeErrorException::class)
        fun filterSupportedLanguages(tags: Array<String>): Array<String> {
            // Result keeps the caller's original tag strings in input order, not the matched
            // available tags.
            val list = ArrayList<String>()
            val availableTags = getAvailableLanguageTags()
            for (tagText in tags) {
                // Parsing a malformed tag throws JSRangeErrorException, which ends the whole call
                // rather than skipping that tag.
                val tag = LocaleObjectICU.createFromLocaleId(tagText)
                // Extensions are stripped before matching, so "de-DE-u-co-phonebk" is looked up as
                // "de-DE" and can match by prefix truncation.
                val match = findBestLanguageTag(tag.localeWithoutExtensions.toLanguageTag(), availableTags)
                if (!match.isEmpty()) {
                    list.add(tagText)
                }
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun paddingStart(modifier: Modifier, padding: PaddingValues): Modifier {
            return modifier.padding(padding)
        }

        @JvmStatic
        fun paddingAll(modifier: Modifier, all: Float): Modifier {
            return modifier.padding(all.dp)
        }

        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, horizontal: Float = 0f, vertical: Float = 0f): Modifier {
            // Arguments are plain dp numbers converted here; 8f becomes 8.dp.
            return modifier.padding(horizontal.dp, vertical.dp)
        }

        @JvmStatic
        fun paddingEach(modifier: Modifier,
                        start: Float = 0f,
                        top: Float = 0f,
                        end: Float = 0f,
                        bottom: Float = 0f): Modifier {
            // Each side defaults to 0 dp when not given.
            return modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
        }

        @JvmStatic
        fun isBodyAllowed(method: String): Boolean {
            // Any method other than exactly GET or HEAD, including unknown or lowercase names, is
            // treated as allowing a body.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun enqueueRequest(state: BrandAudioPlayerState, sound: String) {
            // Both tasks go to the same executor and the cast throws ClassCastException if it is
            // of any other type.
            val executor = state.executor
            // When no media player exists yet, a setup task is submitted ahead of the play task,
            // so setup is queued before playback of this sound.
            if (state.mediaPlayer == null) {
                val setupEnabled = state.boostVolume
                val setupTask = DispatchRunnable4(state, setupEnabled, 3)
                (executor as SerialAudioThreadExecutor).execute(setupTask)
            }
            val playTask = BrandAudioPlayTask(state, sound, false)
            (executor as SerialAudioThreadExecutor).execute(playTask)
        }

        // Reduces a twelve-word product modulo the field prime 2^192 - 2^32 - 4553.
        @JvmStatic
        fun reduceModulus(input: IntArray, output: IntArray) {
            // Each word is widened to an unsigned long. Since 2^192 is congruent to 2^32 + 4553,
            // each high word input[6+i] is added back as 4553 times itself at word i plus itself
            // at word i+1.
            val x6 = input[6].toLong() and 0xffffffffL
            val c0 = 4553L * x6 + (input[0].toLong() and 0xffffffffL)
            val r0 = c0.toInt()
            output[0] = r0
            val x7 = input[7].toLong() and 0xffffffffL
            // The carry from the previous word, c0 ushr 32, is folded in, and the same pattern
            // repeats for words 2 to 5.
            val c1 = 4553L * x7 + x6 + (input[1].toLong() and 0xffffffffL) + (c0 ushr 32)
            val r1 = c1.toInt()
            output[1] = r1
            val x8 = input[8].toLong() and 0xffffffffL
            val c2 = 4553L * x8 + x7 + (input[2].toLong() and 0xffffffffL) + (c1 ushr 32)
            val r2 = c2.toInt()
            output[2] = r2
            val x9 = input[9].toLong() and 0xffffffffL
            val c3 = 4553L * x9 + x8 + (input[3].toLong() and 0xffffffffL) + (c2 ushr 32)
            val r3 = c3.toInt()
            output[3] = r3
            val x10 = input[10].toLong() and 0xffffffffL
            val c4 = 4553L * x10 + x9 + (input[4].toLong() and 0xffffffffL) + (c3 ushr 32)
            output[4] = c4.toInt()
            val x11 = input[11].toLong() and 0xffffffffL
            val c5 = 4553L * x11 + x10 + (input[5].toLong() and 0xffffffffL) + (c4 ushr 32)
            output[5] = c5.toInt()
            // What overflows past word 5, the carry of c5 plus x11 from its 2^32 share, is a
            // second multiple of 2^192 that needs folding again.
            val top = (c5 ushr 32) + x11
            val t0 = top and 0xffffffffL
            // The overflow splits into a low word t0 and a high word t1, and each is folded in by
            // 4553 at its own position and by itself one word higher.
            val d0 = 4553L * t0 + (r0.toLong() and 0xffffffffL)
            output[0] = d0.toInt()
            val t1 = top ushr 32
            val d1 = 4553L * t1 + t0 + (r1.toLong() and 0xffffffffL) + (d0 ushr 32)
            output[1] = d1.toInt()
            // Word 2 receives only t1 shifted up by one word, because t1 came from the high half
            // of the overflow.
            val d2 = t1 + (r2.toLong() and 0xffffffffL) + (d1 ushr 32)
            output[2] = d2.toInt()
            val d3 = (d2 ushr 32) + (r3.toLong() and 0xffffffffL)
            output[3] = d3.toInt()
            // A carry out of word 3 is propagated from word 4 upward by Nat.incAt. If that carry
            // leaves nothing above word 5 and the result is below the prime, the reduction is
            // done. A top word other than all ones, which is -1, already guarantees the result is
            // below the prime, whose top word is -1.
            if ((if ((d3 ushr 32) == 0L) 0 else Nat.incAt(6, output, 4)) == 0
                    && (output[5] != -1 || !Nat192.gte(output, FIELD_PRIME))) {
                return
            }
            // Otherwise the prime is subtracted once more by adding 2^32 + 4553 modulo 2^192.
            Nat.add33To(6, 4553, output)
        }

        @JvmStatic
        fun getThemeColor(attrId: Int, context: Context): Int {
            val value = TypedValue()
            // Passing true follows attribute references to their final value, and a failed lookup
            // logs a warning and returns 0.
            if (!context.theme.resolveAttribute(attrId, value, true)) {
                Log.w("ColorUtils", "[RNScreens] Failed to resolve color attribute. Falling back to 0.")
                return 0
            }
            // data holds the resolved value as an int, which for a color attribute is the packed
            // color.
            return value.data
        }

        @JvmStatic
        fun createSpring(stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<*> {
            // The damping ratio has no parameter: bit 1 picks 1.0 and a clear bit picks 0.5. For
            // example, mask 6 gives damping 0.5, stiffness 1500 and a null threshold.
            val dampingRatio = if ((mask and 1) != 0) 1.0f else 0.5f
            val springStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
            val threshold = if ((mask and 4) != 0) null else visibilityThreshold
            return SpringSpec(dampingRatio, springStiffness, threshold)
        }

        @JvmStatic
        fun contextMenuModifier(
                modifier: Modifier,
                contextMenu: ToolbarRequester,
                function: suspend () -> Unit,
                function1: suspend () -> Unit,
                callback: (LayoutCoordinates) -> Rect,
        ): Modifier {
            return modifier.textContextMenuToolbarHandler(contextMenu, function, function1, callback)
        }

        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            // The high 32 bits hold the x radius and the low 32 bits the y radius, each as raw
            // float bits.
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            // Equal radii print as circular with one decimal place, so 4.0 and 4.0 give
            // "CornerRadius.circular(4.0)". NaN never equals itself and always prints as
            // elliptical.
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(${Float.fromBits(xBits).toStringAsFixed(1)})"
            }
            return "CornerRadius.elliptical(${Float.fromBits(xBits).toStringAsFixed(1)}, ${Float.fromBits(yBits).toStringAsFixed(1)})"
        }

        @JvmStatic
        fun createTween(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<*> {
            // Bits 1, 2 and 4 replace duration, delay and easing with 300 ms, 0 ms and
            // FastOutSlowInEasing. Mask 3 with a given easing yields a 300 ms tween with no delay.
            val durationMillis = if ((mask and 1) != 0) 300 else duration
            val delayMillis = if ((mask and 2) != 0) 0 else delay
            // When bit 4 is clear the easing must be non-null, otherwise !! throws
            // NullPointerException.
            val curve = if ((mask and 4) != 0) FastOutSlowInEasing else easing!!
            return TweenSpec<Any?>(durationMillis, delayMillis, curve)
        }

        @JvmStatic
        fun coerceRange(range: Long, other: Long): Long {
            // Adjusts the packed range as if the span in other were removed from the text, then
            // repacks the new start and end.
            var start = TextRangeBits.start(range)
            var end = TextRangeBits.end(range)
            val otherStart = TextRangeBits.start(other)
            val rangeEnd = TextRangeBits.end(range)
            // The ranges overlap when each starts before the other ends. Touching ranges such as
            // [5,10) and [10,12) do not overlap.
            if ((otherStart < rangeEnd) and (TextRangeBits.start(range) < TextRangeBits.end(other))) {
                // If other covers the whole range, the range collapses to an empty range at
                // other's start. For example, [10,20) against [5,25) becomes [5,5).
                if ((TextRangeBits.start(other) <= TextRangeBits.start(range)) and (TextRangeBits.end(range) <= TextRangeBits.end(other))) {
                    start = TextRangeBits.start(other)
                    end = start
                } else if ((TextRangeBits.start(range) <= TextRangeBits.start(other)) and (TextRangeBits.end(other) <= TextRangeBits.end(range))) {
                    end -= TextRangeBits.length(other)
                } else {
                    val overlapStart = TextRangeBits.start(other)
                    // In a partial overlap where other starts after the range start, the end is
                    // cut to other's start, so [10,20) against [15,25) becomes [10,15). Otherwise
                    // other covers the head, and [10,20) against [5,12) becomes [5,13).
                    if (start >= TextRangeBits.end(other) || overlapStart > start) {
                        end = TextRangeBits.start(other)
                    } else {
                        start = TextRangeBits.start(other)
                        end -= TextRangeBits.length(other)
                    }
                }
            } else if (end > TextRangeBits.start(other)) {
                start -= TextRangeBits.length(other)
                end -= TextRangeBits.length(other)
            }
            return RangePacking.pack(start, end)
        }

        @JvmStatic
        fun findBestLanguageTag(tag: String, available: Array<String>): String {
            var currentTag = tag
            // The whole available array is scanned again on every pass, so cost grows with tag
            // length times list size.
            while (!Arrays.asList(*available).contains(currentTag)) {
                val index = currentTag.lastIndexOf("-")
                if (index < 0) {
                    return ""
                }
                // Drops the last subtag, and also a single-character subtag just before it.
                // "zh-Hant-TW" becomes "zh-Hant" then "zh", while "de-DE-u-co" becomes "de-DE". An
                // empty string means no prefix matched.
                currentTag = if (index >= 2 && currentTag[index - 2] == '-') {
                    currentTag.substring(0, index - 2)
                } else {
                    currentTag.substring(0, index)
                }
            }
            return currentTag
        }

        @JvmStatic
        fun paddingValuesSymmetric(horizontal: Float, mask: Int): PaddingValues {
            // Bit 1 zeroes the horizontal value. Vertical is never taken from an argument: it is
            // 16 unless bit 2 is set, then 0. Horizontal 8 with mask 0 gives (8, 16, 8, 16) dp.
            var start = horizontal
            var vertical = 0.0f
            if ((mask and 1) != 0) {
                start = 0.0f
            }
            if ((mask and 2) == 0) {
                vertical = 16.0f
            }
            return PaddingValues(start.dp, vertical.dp, start.dp, vertical.dp)
        }

        @JvmStatic
        fun paddingValuesEach(mask: Int, start: Float, top: Float, end: Float): PaddingValues {
            val startValue = if ((mask and 1) != 0) 0.0f else start
            val topValue = if ((mask and 2) != 0) 0.0f else top
            val endValue = if ((mask and 4) != 0) 0.0f else end
            // Bits 1, 2 and 4 zero start, top and end respectively, and bottom is always 0 dp.
            return PaddingValues(startValue.dp, topValue.dp, endValue.dp, 0.0f.dp)
        }

        @JvmStatic
        fun createScope(scope: ScopeContext, context: CoroutineContext): CoroutineScope? {
            // Both services must be registered; the dispatcher is checked first, and each missing
            // one logs a warning and yields null.
            if (scope.hasService("com.squareup.mortar.MortarCoroutineGlue-Dispatcher")) {
                if (scope.hasService("com.squareup.mortar.MortarCoroutineGlue-SupervisorJob")) {
                    val registry = scope.getService("com.squareup.mortar.MortarCoroutineGlue-SupervisorJob") as JobRegistry
                    // The job map is shared across scopes, so it is only read and written after
                    // asserting the main thread.
                    MainThreadRunner.assertMainThread()
                    val jobs = registry.jobs
                    // One SupervisorJob is kept per scope key and reused by later calls for the
                    // same scope.
                    var job = jobs.get(scope.getKey()) as Job?
                    if (job == null) {
                        val supervisor: CompletableJob = SupervisorJob()
                        job = supervisor
                        // The destroy callback is registered only when the job is first created,
                        // alongside storing it under the scope key.
                        scope.onDestroy(ScopeDestroyCallback(supervisor, scope, registry))
                        jobs.put(scope.getKey(), job)
                    }
                    val dispatcher = scope.getService("com.squareup.mortar.MortarCoroutineGlue-Dispatcher") as CoroutineContext
                    // Later context elements replace earlier ones with the same key, so the
                    // caller's context can override the name and dispatcher, but the per-scope job
                    // always wins.
                    return CoroutineScope(CoroutineName(scope.name).plus(dispatcher).plus(context).plus(job))
                }
                Preconditions2.warn("Expected the SupervisorJob service to be registered, see MortarCoroutineGlue.")
                return null
            }
            Preconditions2.warn("Expected the default CoroutineContext to be registered, see MortarCoroutineGlue.")
            return null
        }

        @JvmStatic
        @Throws(JSRangeErrorException::class)
        fun findAcceptedLocale(tags: Array<String>): VariantWrapper {
            // Returns at the first requested tag that ICU accepts without falling back, pairing
            // the matched locale with the request's canonical tag.
            val result = VariantWrapper(17)
            for (tagText in tags) {
                val tag = LocaleObjectICU.createFromLocaleId(tagText)
                val availableLocales = ULocale.getAvailableLocales()
                val requested = arrayOf(tag.localeWithoutExtensions)
                val fallback = BooleanArray(1)
                var locale: ULocale? = ULocale.acceptLanguage(requested, availableLocales, fallback)
                // ICU sets the flag when it substituted a fallback locale, and such matches are
                // discarded like a null result.
                if (fallback[0] || locale == null) {
                    locale = null
                }
                if (locale != null) {
                    result.first = LocaleObjectICU.createFromULocale(locale)
                    result.second = tag.toCanonicalTag()
                    return result
                }
            }
            // When nothing matches, only first is set to the default FORMAT locale and second
            // keeps whatever VariantWrapper starts with.
            result.first = LocaleObjectICU.createFromULocale(ULocale.getDefault(ULocale.Category.FORMAT))
            return result
        }

        @JvmStatic
        @Throws(JSRangeErrorException::class)
        fun filterAvailableLocales(tags: Array<String>): Array<String> {
            // Uses the same acceptance test as findAcceptedLocale but keeps every accepted
            // original tag instead of stopping at the first.
            val list = ArrayList<String>()
            for (tagText in tags) {
                val tag = LocaleObjectICU.createFromLocaleId(tagText)
                val availableLocales = ULocale.getAvailableLocales()
                val requested = arrayOf(tag.localeWithoutExtensions)
                val fallback = BooleanArray(1)
                var locale: ULocale? = ULocale.acceptLanguage(requested, availableLocales, fallback)
                if (fallback[0] || locale == null) {
                    locale = null
                }
                if (locale != null) {
                    list.add(tagText)
                }
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun getStartPadding(padding: PaddingValues, direction: LayoutDirection): Float = when (direction) {
            // calculateStartPadding maps start to left for Ltr and right for Rtl; the result is
            // the raw dp number.
            LayoutDirection.Ltr -> padding.calculateStartPadding(direction).value
            else -> padding.calculateStartPadding(direction).value
        }

        @JvmStatic
        fun getEndPadding(padding: PaddingValues, direction: LayoutDirection): Float = when (direction) {
            LayoutDirection.Ltr -> padding.calculateEndPadding(direction).value
            else -> padding.calculateEndPadding(direction).value
        }

        @JvmStatic
        fun isSerializableValue(candidate: Any?): Boolean {
            // A null candidate matches none of the checks below and returns false, though a null
            // held inside a state is accepted.
            if (candidate !is SnapshotMutableState<*>) {
                // Lambdas that implement Serializable are rejected before the type loop, which
                // would otherwise accept them.
                if (candidate is Function<*> && candidate is Serializable) {
                    return false
                }
                for (i in 0..<7) {
                    if (SAVEABLE_TYPES[i].isInstance(candidate)) {
                        return true
                    }
                }
                return false
            }
            // A state is only accepted with one of the three built-in policies, compared by
            // identity; any custom policy fails.
            if (candidate.policy !== neverEqualPolicy<Any?>()) {
                if (candidate.policy !== structuralEqualityPolicy<Any?>()
                    && candidate.policy !== referentialEqualityPolicy<Any?>()
                ) {
                    return false
                }
            }
            val inner = candidate.value
            // The held value is checked recursively, so a structural-policy state holding "a"
            // passes because String is in SAVEABLE_TYPES.
            return inner == null || isSerializableValue(inner)
        }

        @JvmStatic
        fun createBoundedExecutor(
                s: String?,
                type: TaskType?,
                z: Boolean,
        ): ThreadPoolExecutor {
            // At most 128 tasks wait, and with the default rejection handler further submissions
            // throw RejectedExecutionException.
            val linkedBlockingQueue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue(128)
            // A single worker thread with 30 seconds of keep-alive; z keeps it as a core thread.
            // Name and type are only unwrapped when a thread is created, so null there throws at
            // the first submission.
            return ThreadPoolExecutor(
                    if (z) 1 else 0, 1, 30L, TimeUnit.SECONDS, linkedBlockingQueue,
                    ThreadFactory { TaskTypeThread(it, s!!, type!!) })
        }

        @JvmStatic
        fun isSameLong(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun parseLongTask(json: JsonObject): ViewEvent.LongTask? {
            // A missing required key raises NullPointerException, and a value of the wrong shape
            // raises IllegalStateException or NumberFormatException. Each is rethrown as
            // JsonParseException. Optional keys use ?. instead.
            return try {
                ViewEvent.LongTask(json.get("count").asLong)
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type LongTask", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type LongTask", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type LongTask", e)
                null
            }
        }

        @JvmStatic
        fun parseErrorEventSession(json: JsonObject): ErrorEvent.ErrorEventSession? {
            return try {
                // id and type are required; the type string is mapped through
                // ErrorEventSessionType.fromJson, and has_replay is optional.
                val id = json.get("id").asString
                val type: ErrorEvent.ErrorEventSessionType = ErrorEvent.ErrorEventSessionType.fromJson(json.get("type").asString)
                ErrorEvent.ErrorEventSession(
                        id,
                        type,
                        json.get("has_replay")?.asBoolean
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ErrorEventSession", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ErrorEventSession", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ErrorEventSession", e)
                null
            }
        }

        @JvmStatic
        fun parseLongTaskEventView(json: JsonObject): LongTaskEvent.LongTaskEventView? {
            return try {
                // id and url are required, while referrer and name may be absent and become null.
                LongTaskEvent.LongTaskEventView(
                        json.get("id").asString,
                        json.get("referrer")?.asString,
                        json.get("url").asString,
                        json.get("name")?.asString
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type LongTaskEventView", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type LongTaskEventView", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type LongTaskEventView", e)
                null
            }
        }

        /**
         * Bits 1, 2 and 4 replace the context with EmptyCoroutineContext, the capacity with -3 and
         * the overflow with SUSPEND before fusing.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun toFlow(
                source: FusibleFlow<*>,
                context: CoroutineContext,
                capacity: Int,
                overflow: BufferOverflow,
                mask: Int,
        ): Flow<*> = source.fuse(
                if ((mask and 1) != 0) EmptyCoroutineContext else context,
                if ((mask and 2) != 0) -3 else capacity,
                if ((mask and 4) != 0) BufferOverflow.SUSPEND else overflow)

        @JvmStatic
        fun getAvailableLanguageTags(): Array<String> {
            val list = ArrayList<String>()
            // Tags come from the JVM's installed locales in BCP 47 form and are rebuilt on each
            // call.
            for (locale in Locale.getAvailableLocales()) {
                list.add(locale.toLanguageTag())
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun findColumnIndex(cursor: Cursor, name: String): Int {
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Falls back to the backtick-quoted form of the name, so a column named order also
            // matches a cursor column reported as `order`.
            val columnIndex2 = cursor.getColumnIndex("`$name`")
            return if (columnIndex2 >= 0) {
                columnIndex2
            } else -1
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val columnIndex = findColumnIndex(cursor, name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Listing the columns is only for the message; any failure there is logged and
            // replaced with "unknown".
            val cols = try {
                cursor.getColumnNames().joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            // Missing columns are reported through Preconditions2.fail, and the 0 after it is
            // returned only if that call returns.
            Preconditions2.fail("column '$name' does not exist. Available columns: $cols")
            return 0
        }

        @JvmStatic
        fun detectDeviceType(device: androidx.camera.core.CameraInfo): DeviceType {
            // Checks run in order and the first that applies decides. A physical-camera adapter is
            // always UNKNOWN.
            if (device is androidx.camera.camera2.adapter.PhysicalCameraInfoAdapter) {
                return DeviceType.UNKNOWN
            }
            // Two, three or four physical cameras give DUAL, TRIPLE or QUAD, and more than four
            // give UNKNOWN.
            if (device.physicalCameraInfos.size > 1) {
                return when (device.physicalCameraInfos.size) {
                    2 -> DeviceType.DUAL
                    3 -> DeviceType.TRIPLE
                    4 -> DeviceType.QUAD
                    else -> DeviceType.UNKNOWN
                }
            }
            // Without characteristics the depth check is skipped and only the zoom ratio decides.
            // An empty output format list passes all and is classed as depth.
            val characteristics = device.cameraCharacteristicsOrNull
            if (characteristics != null) {
                val streamConfigurationMap =
                        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) as StreamConfigurationMap?
                // A camera whose every output format is a depth format is a time-of-flight sensor.
                if (streamConfigurationMap != null
                        && streamConfigurationMap.outputFormats.all { com.jalderix.nitro.camera.utils.ImageFormatUtils.allDepthFormats.contains(it) }) {
                    return DeviceType.TIME_OF_FLIGHT_DEPTH
                }
            }
            // An intrinsic zoom ratio below 1 means ultra-wide and above 1 means telephoto, and
            // exactly 1 falls to WIDE_ANGLE.
            return when {
                device.intrinsicZoomRatio < 1f -> DeviceType.ULTRA_WIDE_ANGLE
                device.intrinsicZoomRatio > 1f -> DeviceType.TELEPHOTO
                else -> DeviceType.WIDE_ANGLE
            }
        }
    }
}
