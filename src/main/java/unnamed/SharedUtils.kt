/*
 * Bundles unrelated static helpers in a companion object: a Compose border-stroke state, typeface
 * creation, reflective lookups for the WebView provider and for Bugsnag client methods, generic
 * response-type resolution, Gson parsers for CI test, application and layout-shift data,
 * serial-descriptor hashing and description, user-journey naming and mapping, CameraX
 * dynamic-range mapping and an interaction-state update. The helpers do not call one another.
 * findMethod reads the shared bugsnagInstance field, which must be assigned first or it returns
 * null. Subclasses only supply bounds and rect.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.webkit.WebView
import androidx.camera.core.DynamicRange
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import com.datadog.android.rum.model.ViewEvent.PerformanceCls
import com.facebook.react.common.assets.ReactFontManager
import com.google.gson.JsonObject
import com.jalderix.nitro.camera.TargetColorSpace
import com.jalderix.nitro.camera.TargetDynamicRange
import com.jalderix.nitro.camera.TargetDynamicRangeBitDepth
import com.squareup.server.StandardResponse
import kotlinx.serialization.descriptors.SerialDescriptor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal abstract class SharedUtils {

    public abstract fun bounds(): Rect2

    public abstract fun rect(): Rect

    public companion object {
        @Composable
        public fun buttonPadding(enabled: Boolean, highlighted: Boolean, interactionSource: InteractionSource, buttonSize: TextFieldColors, padInner: Float, cornerSize: Float): State<BorderStroke> {
            // Focus state, not press state, picks the target width: padInner when focused,
            // cornerSize otherwise. Example: enabled with cornerSize 1 and padInner 2, gaining
            // focus animates the width from 1dp to 2dp over 150 ms.
            val isPressed = interactionSource.collectIsFocusedAsState().value
            // The colour comes from the field colours' indicatorColor for the same enabled,
            // highlighted and interaction inputs.
            val contentPadding = buttonSize.indicatorColor(enabled, highlighted, interactionSource)
            val corner = (if (isPressed) padInner else cornerSize)
            val isSelected = if (enabled) {
                animateDpAsState(corner.dp, tween(150))
            } else {
                // When disabled, the width is cornerSize whatever the focus, with no animation.
                rememberUpdatedState(cornerSize.dp)
            }
            // The stroke is rebuilt from the current animated width and colour on each
            // recomposition, and rememberUpdatedState hands out the latest one.
            return rememberUpdatedState(
                BorderStroke(isSelected.value, SolidColor(contentPadding.value))
            )
        }

        /**
         * A non-null fontFamily goes through ReactFontManager and ignores match. Otherwise match, or
         * Typeface.DEFAULT when null, is restyled using the dayValue and forward of the same
         * style.
         */
        public fun createTypeface(match: Typeface?, weight: Int, baseTypeface: Int, fontFamily: String?, assetManager: AssetManager): Typeface {
            // In both branches below, dayValue and forward are used as the weight and italic
            // arguments.
            val style = DayOfWeekAdjuster(weight, baseTypeface)

            return if (fontFamily != null) {
                ReactFontManager.getInstance().getTypeface(fontFamily, style.dayValue, style.forward, assetManager)
            } else {
                val typefaceCompat = match
                val typeface = typefaceCompat?: Typeface.DEFAULT
                Typeface.create(typeface, style.dayValue, style.forward)
            }
        }

        public fun webViewProviderHandler(): InvocationHandler {
            val loader = WebView.getWebViewClassLoader()
            // Loads the class through the WebView provider's class loader without running its
            // static initializers. It then calls the static no-argument factory with a null
            // receiver. Any reflection failure propagates, and a result that is not an
            // InvocationHandler throws ClassCastException.
            val clazz = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
            val method = clazz.getDeclaredMethod("createWebViewProviderFactory")
            return method.invoke(null) as InvocationHandler
        }

        public fun resolveResponseType(converter: ConverterFactoryContract, type: Type): Type? {
            var current = type
            // Walk up the superclasses until a parameterized type is found
            while (current !is ParameterizedType) {
                // Reaching Any::class.java means no ancestor was parameterized;
                // Preconditions2.fail is called, and null is returned only if that call returns.
                if (current == Any::class.java) {
                    Preconditions2.fail("Couldn't find response type")
                    return null
                }
                current = converter.rawClass(current).getGenericSuperclass()
            }
            // A type that is already parameterized passes straight through. Example: for class Foo
            // : Base<Bar>(), Foo is a plain Class, one step gives Base<Bar>, and
            // converter.responseType receives that.
            return converter.responseType(current as ParameterizedType)
        }

        public fun parseCiTest(obj: JsonObject): CiTest? {
            return try {
                // A missing test_execution_id makes get return null, so getAsString throws
                // NullPointerException. That exception and the other two caught types go to
                // ThrowHelpers.throwJsonParseException, and null is returned only if that call
                // returns. Any other exception propagates.
                CiTest(obj.get("test_execution_id").getAsString())
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type CiTest", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type CiTest", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type CiTest", e)
                null
            }
        }

        public fun parseApplication(obj: JsonObject): ApplicationEntry? {
            return try {
                // id is required and fails as in parseCiTest; current_locale is optional, so an
                // absent key gives a null locale instead of an error.
                ApplicationEntry(
                    obj.get("id").getAsString(),
                    obj.get("current_locale")?.getAsString()
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
                null
            }
        }

        public fun parsePerformanceCls(obj: JsonObject): PerformanceCls? {
            return try {
                // Only score is required; timestamp, target_selector and both rects are optional.
                // Both rects go through the same parsePreviousRect. A rect that is not a JSON
                // object makes getAsJsonObject throw IllegalStateException, which is caught.
                PerformanceCls(
                    obj.get("score").getAsNumber(),
                    obj.get("timestamp")?.getAsLong(),
                    obj.get("target_selector")?.getAsString(),
                    obj.get("previous_rect")?.getAsJsonObject()?.let { previousRect ->
                        ResourceEventParser.parsePreviousRect(previousRect)
                    },
                    obj.get("current_rect")?.getAsJsonObject()?.let { currentRect ->
                        ResourceEventParser.parsePreviousRect(currentRect)
                    }
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PerformanceCls", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PerformanceCls", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type PerformanceCls", e)
                null
            }
        }

        public fun findMethod(name: String, vararg params: Class<*>): Method? {
            // Null while bugsnagInstance is unset. Otherwise getMethod finds a public method,
            // inherited ones included, on the instance's runtime class, and throws
            // NoSuchMethodException when no name and parameter list match.
            return bugsnagInstance?.let { instance ->
                instance::class.java.getMethod(name, *params)
            }
        }

        public fun truncateUri(uri: Uri): String {
            val uriString = uri.toString()
            // Example: a 40-character URI string becomes its first 30 characters plus "...", 33 in
            // all; strings of 30 characters or fewer are returned unchanged.
            return if (uriString.length > 30) "${uriString.take(30)}..." else uriString
        }

        public fun hashDescriptors(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            val nameHash = 31 * descriptor.serialName.hashCode()
            // Starts from 31 times the serial name's hash plus the content hash of typeParams; all
            // arithmetic wraps silently on Int overflow.
            val paramsHash = nameHash + typeParams.contentHashCode()
            // Combines the serial names of all elements
            var nameStructHash = 1
            // index runs down from elementsCount to 1, so elementsCount - index visits elements 0
            // up to elementsCount - 1 in order; with two elements, 2 then 1 pick elements 0 then
            // 1.
            for (index in descriptor.elementsCount downTo 1) {
                nameStructHash = 31 * nameStructHash + descriptor.getElementDescriptor(descriptor.elementsCount - index).serialName.hashCode()
            }
            // Combines the kinds of all elements
            var kindHash = 1
            for (index in descriptor.elementsCount downTo 1) {
                kindHash = 31 * kindHash + descriptor.getElementDescriptor(descriptor.elementsCount - index).kind.hashCode()
            }
            // A descriptor with no elements leaves both element hashes at 1, so only the name and
            // type parameters vary the result.
            return 31 * (31 * paramsHash + nameStructHash) + kindHash
        }

        public fun isStandardResponseType(converter: ConverterFactoryContract, type: Type): Boolean {
            val standardType = StandardResponse::class.java
            val responseType = converter.rawClass(type)
            // Any type whose raw class is not a StandardResponse subtype gives false.
            if (!standardType.isAssignableFrom(responseType)) {
                return false
            }
            // Modifier reports interfaces as abstract too, so an interface subtype throws
            // IllegalArgumentException rather than returning.
            if (Modifier.isAbstract(responseType.modifiers)) {
                throw IllegalArgumentException("$type should not be abstract")
            }
            return true
        }

        public fun fontWeightFromName(fontWeight: String?): Int {
            // Only exact strings match: "normal" gives 400, "bold" gives 700, and "100" to "900"
            // in steps of 100 give their own values. Null and anything else, such as "450" or
            // "Bold", give -1.
            return when (fontWeight) {
                null -> -1
                "100" -> 100
                "200" -> 200
                "300" -> 300
                "400" -> 400
                "500" -> 500
                "600" -> 600
                "normal" -> 400
                "bold", "700" -> 700
                "800" -> 800
                "900" -> 900
                else -> -1
            }
        }

        /**
         * Appends the event kind to the journey name. Unrecognized subtypes throw
         * NoWhenBranchMatchedException.
         */
        public fun userJourneyName(event: ValueProvider4): String? {
            val journey = event.get()
            val suffix = when (event) {
                is UserJourneyStartedEvent -> "UserJourneyStarted"
                is Finished -> "UserJourneyFinished"
                is JourneyUpdated -> "UserJourneyUpdated"
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
            // Example: a Finished event whose journey is named Checkout gives
            // CheckoutUserJourneyFinished; the suffix is appended with no separator.
            return journey.getName__tenq04() + suffix
        }

        /**
         * An unrecognized event or outcome throws NoWhenBranchMatchedException. Only
         * Finished adds outcome, and only JourneyUpdated adds updated-field and new-value.
         */
        public fun userJourneyMap(event: ValueProvider4): Map<String, Any?>? {
            // A return null inside the buildMap lambda leaves userJourneyMap itself, because
            // buildMap is inline, so a partly filled map is discarded. A started event yields five
            // keys, finished six and updated seven.
            return buildMap<String, Any?> {
                put("action-type", "userJourney")
                put("event-type", when (event) {
                    is UserJourneyStartedEvent -> "started"
                    is Finished -> "finished"
                    is JourneyUpdated -> "updated"
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                })
                put("id", event.get().id.toString())
                put("journey-name", event.get().getName__tenq04())
                put("variant", event.get().variant)
                // This when has no else branch, so a started event adds nothing more.
                when (event) {
                    is Finished -> {
                        val outcome = event.journey.outcome
                        // The five fixed outcomes map to upper-case names. Example: a
                        // TerminationWrapper whose reason is timeout is stored as "TERMINATED:
                        // timeout".
                        put("outcome", when (outcome) {
                            Failed -> "FAILED"
                            Succeeded -> "SUCCEEDED"
                            UserCanceled -> "USER_CANCELED"
                            ProcessCrashed -> "PROCESS_CRASHED"
                            ProcessKilled -> "PROCESS_KILLED"
                            is TerminationWrapper -> "TERMINATED: ${outcome.reason}"
                            else -> {
                                Unreachable.noWhenBranchMatched()
                                return null
                            }
                        })
                    }
                    is JourneyUpdated -> {
                        put("updated-field", event.updatedField.fieldValue)
                        put("new-value", event.newValue)
                    }
                }
            }
        }

        public fun toDynamicRangeSpec(range: TargetDynamicRange): DynamicRange? {
            // Only 8-bit and 10-bit depths map. At 8 bits only Dolby Vision is kept, and any other
            // colour space, HLG included, falls back to SDR. At 10 bits Dolby Vision and HLG
            // BT.2020 map directly, and the rest become unspecified 10-bit HDR.
            return when (range.bitDepth) {
                TargetDynamicRangeBitDepth.SDR_8_BIT -> {
                    when (range.colorSpace) {
                        TargetColorSpace.DOLBY_VISION -> DynamicRange.DOLBY_VISION_8_BIT
                        else -> DynamicRange.SDR
                    }
                }

                TargetDynamicRangeBitDepth.HDR_10_BIT -> {
                    when (range.colorSpace) {
                        TargetColorSpace.DOLBY_VISION -> DynamicRange.DOLBY_VISION_10_BIT
                        TargetColorSpace.HLG_BT2020 -> DynamicRange.HLG_10_BIT
                        else -> DynamicRange.HDR_UNSPECIFIED_10_BIT
                    }
                }

                else -> {
                    // Other bit depths have no mapping.
                    Unreachable.noWhenBranchMatched()
                    null
                }
            }
        }

        public fun describeDescriptor(descriptor: SerialDescriptor): String {
            return buildString {
                append(descriptor.serialName).append('(')
                // Element names go in index order. Checking against elementsCount - 1 leaves no
                // trailing separator. Example: Point with x and y gives "Point(x, y)"; no elements
                // give "Point()".
                repeat(descriptor.elementsCount) { index ->
                    append(descriptor.getElementName(index))
                    if (index < descriptor.elementsCount - 1) {
                        append(", ")
                    }
                }
                append(')')
            }
        }

        public fun updateInteraction(holder: TaggedHolder, timestamp: Long, gestureStart: Long, eventTime: Long, timeValue: Boolean) {
            // Each slot is cast to MutableStateFlow2, which throws ClassCastException otherwise,
            // and the smart cast lets the code assign value below. first holds a TimestampValue;
            // second, third and fourth hold Offset values.
            val languages = holder.second
            (languages as MutableStateFlow2)
            val flag2 = holder.fourth
            (flag2 as MutableStateFlow2)
            val flag1 = holder.first
            (flag1 as MutableStateFlow2)
            val flag = holder.third
            (flag as MutableStateFlow2)
            // A repeat call with the same timestamp and eventTime and with timeValue false skips
            // this block and only refreshes fourth.
            if ((flag.value as Offset) != Offset(eventTime) ||
                !TimestampValue.equalsPacked((flag1.value as TimestampValue).value, timestamp) ||
                timeValue
            ) {
                flag1.value = TimestampValue(timestamp)
                flag.value = Offset(eventTime)
                if (timeValue) {
                    // second accumulates: gestureStart and eventTime are combined with the
                    // previous fourth and second values by Offset addition.
                    val timeDiff = Offset(gestureStart) + Offset(eventTime)
                    // fourth still holds the previous call's gestureStart plus eventTime at this
                    // point.
                    val gestureDurationWithLanguageChanges =
                        (flag2.value as Offset) + (languages.value as Offset)
                    languages.value = timeDiff + gestureDurationWithLanguageChanges
                }
            }
            // This runs on every call and after the accumulation above, so the next call reads
            // this call's sum from fourth.
            flag2.value = Offset(gestureStart) + Offset(eventTime)
        }

        public fun nextIndex(index: Int): Int {
            // Cycles through 0 to 14: 13 steps to 14, 14 wraps to 0, and any negative or larger
            // input also gives 0.
            return if (index in 0..13) index + 1 else 0
        }

        // Drops start characters at the front and end characters at the back.
        public fun stripEnds(start: Int, end: Int, s: String): String = s.substring(start, s.length - end)

        /**
         * findMethod reads this field and returns null until a client is assigned.
         */
        @JvmField
        var bugsnagInstance: shadow.com.bugsnag.android.Client? = null
        @JvmField
        var methodB: Method? = null
        @JvmField
        var methodC: Method? = null
        @JvmField
        var methodD: Method? = null
        @JvmField
        var methodE: Method? = null
        @JvmField
        var methodF: Method? = null
        @JvmField
        var methodG: Method? = null
        @JvmField
        var cachedIndexH: Int = -1
        @JvmField
        var cachedIndexI: Int = -1
        @JvmField
        var loaded: Boolean = false
    }
}
