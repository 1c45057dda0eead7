/*
 * Groups unrelated static helpers on an abstract base whose one-byte kind changes how hashCode and
 * toString behave. The two Compose containers work the same way: they record which arguments
 * changed, fill in any defaults, raise LocalAbsoluteElevation, provide a content color, and pass
 * the drawing to a lambda object; the restart scope registered at the end calls them again with
 * the values they resolved. addUniqueHeapValue and removeTopValue keep an IntList ordered as a
 * binary max-heap. The other helpers cover undelivered coroutine elements, strict JSON parsing,
 * quoting Kotlin names, matching mapped type strings, registering navigation destinations and
 * finding a view-tree owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Colors
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import com.datadog.android.rum.model.ViewEvent
import com.google.gson.JsonObject
import com.tastio.cashier.R
import java.math.BigInteger
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import org.threeten.bp.DayOfWeek

/** The element at [index] of the list (androidx.collection's IntList.get). */
private fun IntList.elementAt(index: Int): Int {
    // The backing values array can be longer than size, so indexes from size up to its capacity
    // would return stale slots without this check; for a list of size 3, index 3 throws.
    if (index < 0 || index >= size) {
        PreconditionHelpers.throwIndexOutOfBounds("Index must be between 0 and size")
    }
    return values[index]
}

/**
 * Only kind 8 changes hashCode and toString; every other kind keeps the inherited identity
 * behaviour.
 */
abstract class TypedValue2(
    @JvmField val kind: Byte,
) {
    companion object {

        @JvmStatic
        fun isNullableMatch(text: String, pattern: String): Boolean {
            // Three forms count as a match: pattern with all '?' removed equals text, pattern is
            // text plus "?", or pattern is "(text)?". For text "Foo", "Foo?" matches by the first
            // rule and "(Foo)?" only by the third.
            return text == pattern.replace("?", "") ||
                    pattern.endsWith("?") && text + "?" == pattern ||
                    "(" + text + ")?" == pattern
        }

        /**
         * Each parameter owns a three-bit slot shifted by 3 per position (6, 0x30, 0x180, ...): 4
         * marks it changed, 2 unchanged, and 6 means it is fixed by a default bit in defaults and
         * need not be compared. Bit 0 of changed forces the body to run.
         */
        @JvmStatic
        fun StyledContainer(
            modifier: Modifier?,
            alignment: Shape?,
            backgroundColor: Long,
            borderColor: Long,
            contentPadding: BorderStroke?,
            borderSize: Float,
            content: Function2<Composer, Int, Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val g = composer as Composer
            g.startRestartGroup(174096871)
            // Two bits per parameter record whether it changed since the last composition.
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (g.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val alignmentDefault = defaults and 2
            var currentAlignment = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (g.changed(alignment)) 32 else 16)
            }
            var currentBackground = backgroundColor
            // Background has no separate default branch: when bit 4 of defaults is set, the slot
            // is marked unchanged (128) without calling g.changed.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && g.changed(currentBackground)) 256 else 128)
            }
            var currentBorder = borderColor
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && g.changed(currentBorder)) 2048 else 1024)
            }
            val paddingDefault = defaults and 0x10
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (g.changed(contentPadding)) 16384 else 8192)
            }
            val sizeDefault = defaults and 0x20
            var currentSize = borderSize
            if (sizeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (g.changed(currentSize)) 131072 else 65536)
            }
            // content is compared by instance, not with equals, so a new lambda object always
            // counts as changed.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (g.changedInstance(content)) 1048576 else 524288)
            }
            val currentModifier: Modifier?
            if (g.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
                g.startDefaults()
                // On a forced restart with defaults still valid, the values passed back by the
                // restart lambda are kept and no defaults are computed again.
                if ((changed and 1) != 0 && !g.defaultsInvalid) {
                    g.skipToGroupEnd()
                    currentModifier = modifier
                } else {
                    currentModifier = if (modifierDefault != 0) Modifier else modifier
                    if (alignmentDefault != 0) {
                        currentAlignment = RectangleShape
                    }
                    if ((defaults and 4) != 0) {
                        // The default background is the theme's surface color, stored as the
                        // packed Color long.
                        currentBackground = g.consume(LocalColors).surface.value.toLong()
                    }
                    if ((defaults and 8) != 0) {
                        // This must follow the background default because the border color is
                        // derived from the resolved background. If the theme has no matching
                        // content color, the result falls back to the current LocalContentColor.
                        currentBorder = g.consume(LocalColors).contentColorFor(Color(currentBackground.toULong())).takeOrElse { g.consume(LocalContentColor) }.value.toLong()
                    }
                    if (paddingDefault != 0) {
                        // With no padding and a size of 0, the border modifier is skipped and the
                        // elevation is not raised.
                        currentPadding = null
                    }
                    if (sizeDefault != 0) {
                        currentSize = 0.0f
                    }
                }
                g.endDefaults()
                val values = arrayOfNulls<ProvidedValue<*>>(2)
                val elevationLocal = LocalAbsoluteElevation
                // The size adds to the inherited elevation: a parent at 2 with currentSize 4 gives
                // 6 to descendants and to the content lambda.
                val absoluteElevation = g.consume(elevationLocal).value + currentSize
                // Descendants read currentBorder as their content color, not the background.
                values[0] = LocalContentColor.provides(Color(currentBorder.toULong()))
                values[1] = elevationLocal.provides(Dp(absoluteElevation))
                CompositionLocals.provide(
                    values,
                    composableLambda(
                        g, -2004281689, true,
                        StyledContainerContent(
                            currentModifier, currentAlignment, currentBackground, absoluteElevation,
                            currentPadding, currentSize, content
                        )
                    ),
                    g,
                    56
                )
            } else {
                g.skipToGroupEnd()
                currentModifier = modifier
            }
            // The scope is null when nothing in the group can trigger recomposition. Otherwise the
            // restart lambda keeps the resolved values together with the original changed and
            // defaults bits.
            val scope = g.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StyledContainerRestart(
                    currentModifier, currentAlignment, currentBackground, currentBorder,
                    currentPadding, currentSize, content, changed, defaults
                ))
            }
        }

        /**
         * Ten parameters fill ten slots and none has a default, so each one is compared unless the
         * caller already reported it. onClick and content are compared by instance.
         */
        @JvmStatic
        fun ButtonContainer(
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            alignment: Shape,
            backgroundColor: Long,
            borderColor: Long,
            contentPadding: BorderStroke?,
            borderSize: Float,
            interactionSource: MutableInteractionSource?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val g = composer as Composer
            g.startRestartGroup(2141308794)
            // Two bits per parameter record whether it changed since the last composition.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (g.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (g.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (g.changed(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (g.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (g.changed(backgroundColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (g.changed(borderColor)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (g.changed(contentPadding)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (g.changed(borderSize)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (g.changed(interactionSource)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (g.changedInstance(content)) 536870912 else 268435456)
            }
            // The mask covers bit 0 and the low bit of all ten slots. Execution is skipped only
            // when the masked value equals 306783378, meaning all ten are unchanged or static and
            // the call is not forced.
            if (g.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                g.startDefaults()
                // There are no defaults to compute, so a forced restart only skips the defaults
                // group.
                if ((changed and 1) != 0 && !g.defaultsInvalid) {
                    g.skipToGroupEnd()
                }
                g.endDefaults()
                val values = arrayOfNulls<ProvidedValue<*>>(2)
                val elevationLocal = LocalAbsoluteElevation
                // The elevation math is the same as in StyledContainer: inherited value plus
                // borderSize.
                val absoluteElevation = g.consume(elevationLocal).value + borderSize
                values[0] = LocalContentColor.provides(Color(borderColor.toULong()))
                values[1] = elevationLocal.provides(Dp(absoluteElevation))
                CompositionLocals.provide(
                    values,
                    composableLambda(
                        g, -1766606150, true,
                        ContentLambda(
                            modifier, alignment, backgroundColor, absoluteElevation, contentPadding,
                            borderSize, interactionSource, enabled, onClick, content
                        )
                    ),
                    g,
                    56
                )
            } else {
                g.skipToGroupEnd()
            }
            val scope = g.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonContainerRestart(
                    onClick, modifier, enabled, alignment, backgroundColor, borderColor,
                    contentPadding, borderSize, interactionSource, content, changed
                ))
            }
        }

        /** Pushes [value] onto the max-heap unless it already sits at the top or at the end. */
        @JvmStatic
        fun addUniqueHeapValue(heap: IntList, value: Int) {
            // The duplicate check looks only at the root and the last element, so a value equal to
            // an element in the middle is still inserted.
            val n = heap.size
            if (n != 0) {
                if (heap.elementAt(0) == value || heap.elementAt(n - 1) == value) return
            }
            val k = heap.size
            heap.add(value)
            var j = k
            while (j > 0) {
                // The parent of index j is ((j+1)>>>1)-1, that is (j-1)/2; for j=4 it is 1.
                val p = ((j + 1) ushr 1) - 1
                val l = heap.elementAt(p)
                // Smaller parents are moved down one at a time, and value is written once at the
                // slot where the climb stops. For example, adding 7 to [9,5,3] moves 5 down to
                // index 3, stops under 9, and gives [9,7,3,5].
                if (value > l) {
                    heap.set(j, l)
                    j = p
                    continue
                }
                break
            }
            heap.set(j, value)
        }

        @JvmStatic
        fun emptyRangeMessage(from: Number, until: Number): String = "Random range is empty: [" + from + ", " + until + ")."

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun callUndeliveredHandler(
            onUndeliveredElement: (Any?) -> Unit,
            element: Any?,
            context: CoroutineContext
        ) {
            // Passing null means the first failure of the handler becomes a new wrapper exception.
            // When the handler returns normally, nothing is reported.
            val undeliveredException = invokeUndeliveredHandler(onUndeliveredElement, element, null)
            if (undeliveredException != null) {
                // The failure goes to the context's exception handling instead of being thrown to
                // the caller.
                handleCoroutineException(context, undeliveredException as Throwable)
            }
        }

        @JvmStatic
        internal fun invokeUndeliveredHandler(
            onUndeliveredElement: (Any?) -> Unit,
            element: Any?,
            undeliveredException: UndeliveredElementException?
        ): UndeliveredElementException? {
            // No throwable escapes. Failures are collected so that several handler calls can share
            // one exception.
            try {
                onUndeliveredElement(element)
            } catch (e: Throwable) {
                // A new wrapper is returned when none exists yet, or when the existing one already
                // has this same throwable as its cause. Any other failure is attached to the
                // existing one as a suppressed exception.
                if (undeliveredException == null || undeliveredException.cause === e) {
                    return UndeliveredElementException("Exception in undelivered element handler for $element", e)
                } else {
                    undeliveredException.addSuppressed(e)
                }
            }

            // When the handler succeeds, the argument is returned unchanged, so null stays null.
            return undeliveredException
        }

        @JvmStatic
        fun requireTwoValues(v: Array<BigInteger?>, name: String) {
            // Only an array of exactly two non-null entries passes; [a, null] or three entries
            // fail, and the message uses name.
            val isValid = (v.size == 2 && v[0] != null && v[1] != null)
            if (isValid) {
                return
            }
            PreconditionHelpers.throwIllegalArgument("'$name' must consist of exactly 2 (non-null) values")
        }

        @JvmStatic
        fun registerDefinition(
            k: NavGraphBuilder,
            url: String,
            arguments: List<NamedNavArgument> = emptyList(),
            deepLinks: List<NavDeepLink> = emptyList(),
            builder: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        ) {
            // The provider must already hold a ComposeNavigator, because the destination is built
            // for that navigator.
            val provider = k.provider
            val navGraph: ComposeNavigator = provider.getNavigator(ComposeNavigator::class.java)
            val navDestination = ComposeNavigatorDestinationBuilder(navGraph, url, builder)
            // Arguments are added by name, then deep links in list order. The destination joins
            // the graph only after both lists are applied.
            for (argument in arguments) {
                val name = argument.name
                val navArgument = argument.argument
                navDestination.argument(name, navArgument)
            }
            for (deepLink in deepLinks) {
                navDestination.deepLink(deepLink)
            }

            k.destination(navDestination)
        }

        @JvmStatic
        internal fun parseSyntheticsJson(json: JsonObject): Synthetics? {
            // test_id and result_id are required: when either is missing, get returns null and the
            // access throws NullPointerException. injected is optional and becomes null when
            // absent.
            return try {
                Synthetics(
                    json.get("test_id").asString,
                    json.get("result_id").asString,
                    json.get("injected")?.asBoolean
                )
            } catch (e: IllegalStateException) {
                // Each of the three caught kinds goes to ThrowHelpers.throwJsonParseException with
                // a message naming the type and the original cause. The null after it is the
                // result only if that call returns.
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Synthetics", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Synthetics", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Synthetics", e)
                null
            }
        }

        @JvmStatic
        fun parseForegroundPeriod(json: JsonObject): ViewEvent.InForegroundPeriod? {
            return try {
                // Both fields are required and read as longs, so a missing field or a non-numeric
                // string lands in one of the catch blocks below.
                ViewEvent.InForegroundPeriod(json.get("start").asLong, json.get("duration").asLong)
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type InForegroundPeriod", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type InForegroundPeriod", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type InForegroundPeriod", e)
                null
            }
        }

        @JvmStatic
        fun findViewModelStoreOwner(view: View): ViewModelStoreProvider? {
            // The walk goes upward from view itself. It follows getParentOrViewTreeDisjointParent,
            // which also uses a disjoint parent recorded on a view, and stops at the first parent
            // that is not a View.
            var current: View? = view
            while (current != null) {
                // A tag stored under this id counts only if it is a ViewModelStoreProvider; any
                // other tag value is passed over and the walk continues.
                val tag = current.getTag(R.id.view_tree_view_model_store_owner)
                val found = tag as? ViewModelStoreProvider
                if (found != null) {
                    return found
                }
                val parent = current.getParentOrViewTreeDisjointParent()
                current = parent as? View
            }
            return null
        }

        /**
         * Compares the night bits of uiMode (Configuration.UI_MODE_NIGHT_MASK) with
         * UI_MODE_NIGHT_YES, so both "not night" and "undefined" return false.
         */
        @JvmStatic
        fun isNightMode(context: Context): Boolean = (context.resources.configuration.uiMode and 0x30) == 0x20

        @JvmStatic
        fun isCancelledOrClosed(event: TmnEvent): Boolean {
            // Subclasses of Cancelled or Closed also match, through the is checks.
            return event is Cancelled || event is Closed
        }

        @JvmStatic
        fun createSymbol(
            jPackageName: String,
            jClassName: String,
            pPackageName: String,
            pClassString: String
        ): SpecialGenericSignatures.Companion.NameAndSignature {
            // Only jClassName is turned into a Name, with Name.identifier. The other three strings
            // are passed through as they are.
            return SpecialGenericSignatures.Companion.NameAndSignature(jPackageName, Name.identifier(jClassName), pPackageName, pClassString)
        }

        @JvmStatic
        fun fromDayOfWeek(dayOfWeek: DayOfWeek): DayOfWeekAdjuster {
            return DayOfWeekAdjuster(dayOfWeek, 0)
        }

        @JvmStatic
        fun quoteIfNeeded(name: Name): String {
            val str = name.asString()
            if (KeywordStringsGenerated.KEYWORDS.contains(str)) {
                return "`" + name.asString() + "`"
            }

            for (element in str) {
                if (!Character.isLetterOrDigit(element) && element != '_') return "`" + name.asString() + "`"
            }

            if (str.isEmpty() || !Character.isJavaIdentifierStart(str.codePointAt(0))) {
                return "`" + name.asString() + "`"
            } else {
                return name.asString()
            }
        }

        @JvmStatic
        fun isMappedTypeMatch(
            key: String,
            t: String,
            getCollectionName: () -> String,
            getCovariantArrayName: () -> String,
            getInvariantArrayNamePrefix: (String) -> String
        ): String? {
            // The three pairs are tried in order and the first non-null result wins.
            // getCovariantArrayName is called only when both collection checks fail. With
            // mappedName "a.", key "a.MutableList<T>" and t "a.List<T>" give "a.(Mutable)List<T>".
            val mappedName = getCollectionName()
            checkSuffixedMatch(key, mappedName + "Mutable", t, mappedName, mappedName + "(Mutable)").let { if (it != null) return@isMappedTypeMatch it }
            // An entry key also passes the first check's prefix test, but its remainder
            // ("Map.MutableEntry<...>") differs from t's, so that check returns null and this one
            // decides.
            checkSuffixedMatch(
                key, mappedName + "MutableMap.MutableEntry", t, mappedName + "Map.Entry", mappedName + "(Mutable)Map.(Mutable)Entry"
            ).let { if (it != null) return@isMappedTypeMatch it }

            val covariantArrayName = getCovariantArrayName()
            checkSuffixedMatch(
                key,
                covariantArrayName + getInvariantArrayNamePrefix("Array<"),
                t,
                covariantArrayName + getInvariantArrayNamePrefix("Array<out "),
                covariantArrayName + getInvariantArrayNamePrefix("Array<(out) ")
            ).let { if (it != null) return@isMappedTypeMatch it }

            return null
        }

        @JvmStatic
        fun joinQualifiedName(pathSegments: List<Name>): String {
            val result = StringBuilder()
            for (segment in pathSegments) {
                // A dot goes before every segment except the first. Because quoteIfNeeded never
                // returns an empty string, no separator is lost: ["foo","class"] gives
                // "foo.`class`".
                if (result.length > 0) result.append(".")
                result.append(quoteIfNeeded(segment))
            }

            return result.toString()
        }

        @JvmStatic
        fun checkSuffixedMatch(
            key: String,
            keySuffix: String,
            t: String,
            suffix: String,
            prefix: String
        ): String? {
            // Despite their names, keySuffix and suffix are removed from the start of key and t.
            // If either is not a leading part, the result is null.
            if (!key.startsWith(keySuffix) || !t.startsWith(suffix)) return null
            val keyUnsuffixed = key.substring(keySuffix.length)
            val tUnsuffixed = t.substring(suffix.length)

            val newPrefix = prefix + keyUnsuffixed
            // Equal remainders give prefix plus the key's remainder. Remainders that differ only
            // by nullability, such as "String" and "String?", give the same text with "!"
            // appended.
            if (keyUnsuffixed == tUnsuffixed) return newPrefix

            if (isNullableMatch(keyUnsuffixed, tUnsuffixed)) {
                return "$newPrefix!"
            }

            return null
        }

        @JvmStatic
        fun backgroundModifier(
            modifier: Modifier,
            alignment: Shape,
            backgroundColor: Long,
            contentPadding: BorderStroke?,
            borderSize: Float
        ): Modifier {
            // The shadow comes first and does not clip. The border and background are then drawn
            // in the shape, and the final clip applies to whatever is drawn after this modifier.
            val shadowed = modifier.shadow(Dp(borderSize), alignment, false)
            // A null contentPadding means no border at all. Otherwise its width and brush are
            // drawn along alignment.
            val border: Modifier = if (contentPadding != null) {
                Modifier.border(contentPadding.width, contentPadding.brush, alignment)
            } else {
                Modifier
            }
            return shadowed.then(border).background(Color(backgroundColor.toULong()), alignment).clip(alignment)
        }

        /**
         * Returns [color] with a tint of its content color laid over it when it is the surface color,
         * an overlay is given, the elevation is positive and the colors are not light ones.
         */
        @JvmStatic
        fun applyElevationOverlay(
            color: Long,
            elevationOverlay: ElevationOverlay?,
            elevation: Float,
            g: Composer,
        ): Long {
            var result = color
            val colorsLocal = LocalColors
            val surface = (g.consume(colorsLocal) as Colors).surface
            // Only an exact match with the theme's surface color and a non-null overlay are
            // tinted. Any other color is returned unchanged.
            if (Color(result.toULong()) == surface && elevationOverlay != null) {
                // Every branch opens and closes the same number of replace groups, with its own
                // keys, so the composer sees a consistent group structure whichever branch runs.
                g.startReplaceGroup(-1124614454)
                g.startReplaceGroup(-1687113661)
                val colors = g.consume(colorsLocal) as Colors
                if (Dp(elevation) > Dp(0.0f) && !colors.isLight) {
                    g.startReplaceGroup(-1095627978)
                    // The tint's alpha grows with the log of elevation: 1 gives (ln 2 × 4.5 +
                    // 2)/100 ≈ 0.051, and 8 gives (ln 9 × 4.5 + 2)/100 ≈ 0.119.
                    val alpha = (Math.log((elevation + 1.0f).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                    result = colors.contentColorFor(Color(result.toULong())).takeOrElse { g.consume(LocalContentColor) }.copy(alpha = alpha)
                        .compositeOver(Color(result.toULong())).value.toLong()
                    g.endReplaceGroup()
                } else {
                    g.startReplaceGroup(-1095489470)
                    g.endReplaceGroup()
                }
                g.endReplaceGroup()
                g.endReplaceGroup()
                return result
            }
            g.startReplaceGroup(-1124546347)
            g.endReplaceGroup()
            return result
        }

        /** Pops the top of the max-heap together with every equal value that rises to the top after it. */
        @JvmStatic
        fun removeTopValue(heap: IntList): Int {
            // The heap must not be empty, because the root is read before the loop and elementAt
            // throws on an empty list.
            val result = heap.elementAt(0)
            while (heap.size != 0 && heap.elementAt(0) == result) {
                var n = heap.size
                if (n == 0) {
                    throw NoSuchElementException("IntList is empty.")
                }
                --n

                // Each round moves the last element to the root, drops the last slot, and sifts
                // the new root down.
                heap.set(0, heap.values[n])
                heap.removeAt(heap.size - 1)
                val nn: Int = heap.size
                var i = 0
                val t = nn ushr 1
                while (i < t) {
                    val l = heap.elementAt(i)
                    // The children of i are 2i+1 and 2i+2. The node swaps with the larger child
                    // while that child is bigger, and stops at i = size/2, where only leaves
                    // remain.
                    val r = 2 * (i + 1) - 1
                    var v = heap.elementAt(r)
                    var j = r
                    if (r + 1 < nn) {
                        val a: Int = heap.elementAt(r + 1)
                        if (a > v) {
                            v = a
                            j = r + 1
                        }
                    }

                    if (v > l) {
                        heap.set(j, l)
                        heap.set(i, v)
                    } else {
                        break
                    }
                    i = j
                }
            }
            // For [9,9,4], the first round leaves [9,4] after the sift, and the second round
            // leaves [4]. The method returns 9 with both copies gone.
            return result
        }
    }

    override fun hashCode(): Int = when (kind.toInt()) {
        // For kind 8, the hash comes from the class's simple name, so all instances of one
        // subclass with that kind share a hash.
        8 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind.toInt()) {
        // For kind 8, the text is just the class's simple name; other kinds keep the default form.
        8 -> this::class.simpleName!!
        else -> super.toString()
    }
}
