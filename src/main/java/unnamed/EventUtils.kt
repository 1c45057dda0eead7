/*
 * Static helpers, exposed to Java through @JvmStatic, for several unrelated jobs: building a
 * RumScopeKey from an Activity or any other key, turning Gson JsonObjects into Datadog
 * ResourceEvent and ViewEvent parts, slicing a Compose TextFieldValue around its selection,
 * deriving kotlin-reflect property names and type attributes, counting UTF-8 bytes, and formatting
 * pointer and journey values. The methods do not call one another and read no shared state, so
 * they can be called in any order. The file-level Suppress lets the code use declarations that
 * these libraries mark as invisible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.app.Activity
import android.content.ComponentName
import androidx.compose.foundation.layout.InsetsValues
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.graphics.Insets
import com.datadog.android.api.storage.EventType
import com.datadog.android.rum.internal.domain.scope.RumScopeKey
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.google.gson.JsonObject
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.util.Check
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

abstract class EventUtils {
    companion object {
        @JvmField
        var enabled: Boolean = false

        @JvmStatic
        fun pointerIdEquals(value: Long, other: Long): Boolean {
            return value == other
        }

        /**
         * Builds the id, url and name of a RumScopeKey; an Activity key is described through its
         * ComponentName, and any other key through its own type.
         */
        @JvmStatic
        fun scopeKeyFrom(key: Any, name: String?): RumScopeKey {
            val componentName: ComponentName? = if (key is Activity) key.componentName else null
            // For non-Activity keys, Strings and Numbers use their text for all three parts, while
            // an enum constant's id and url differ only in the separator, e.g. constant B of enum
            // class a.E gives id "a.E@B", url "a.E.B" and, with a null name, name "B".
            if (componentName == null) {
                val id = when (key) {
                    is String -> key
                    is Number -> key.toString()
                    is Enum<*> -> key.javaClass.name + "@" + key.name
                    else -> key.toString()
                }
                // For other objects the url is the class's canonical name, falling back to its
                // simple name when the class has none (an anonymous or local class), while the id
                // above uses the object's toString.
                val url = when (key) {
                    is String -> key
                    is Number -> key.toString()
                    is Enum<*> -> key.javaClass.name + "." + key.name
                    else -> key.javaClass.canonicalName ?: key.javaClass.simpleName
                }
                // A caller-supplied name always wins; otherwise other objects fall back to their
                // binary class name.
                val resolvedName = name ?: when (key) {
                    is String -> key
                    is Number -> key.toString()
                    is Enum<*> -> key.name
                    else -> key.javaClass.name
                }
                return RumScopeKey(id, url, resolvedName)
            }
            // The identity hash code keeps two live instances of the same Activity class apart,
            // e.g. "com.ex.MainActivity@12345".
            val id = componentName.className + "@" + System.identityHashCode(key)
            // The package is prefixed only when it is non-empty and the class name is a bare
            // simple name: package "com.ex" with class "MainActivity" gives "com.ex.MainActivity",
            // while class "org.lib.Screen" is kept as is because it already contains a dot.
            val url = if (componentName.packageName.length == 0) {
                componentName.className
            } else if (componentName.className.startsWith(componentName.packageName + ".")) {
                componentName.className
            } else if (componentName.className.contains('.')) {
                componentName.className
            } else {
                componentName.packageName + "." + componentName.className
            }
            // Unlike the id, the default name carries no hash, so all instances of one Activity
            // class share it.
            val resolvedName = name ?: componentName.className
            return RumScopeKey(id, url, resolvedName)
        }

        @JvmStatic
        fun parseContainer(jsonObject: JsonObject): ResourceEvent.Container? {
            // Both "view" and "source" are required. A missing key (NullPointerException), a wrong
            // JSON kind (IllegalStateException) or a bad number is rethrown as JsonParseException.
            try {
                val view = ResourceEvent.ContainerView.fromJsonObject(jsonObject.get("view").asJsonObject)
                val asString = jsonObject.get("source").asString
                val source = ResourceEvent.ResourceEventSource.fromJson(asString)
                return ResourceEvent.Container(view, source)
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Container", e)
                return null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Container", e)
                return null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Container", e)
                return null
            }
        }

        @JvmStatic
        fun parseConnectivity(jsonObject: JsonObject): ResourceEvent.Connectivity? {
            // Only status is required; interfaces, effective_type and cellular become null when
            // the key is absent, but a key present with JSON null is not treated as absent, since
            // get then returns a JsonNull rather than null and the conversion call on it fails.
            try {
                val statusString = jsonObject.get("status").asString
                val status = ResourceEvent.Status.fromJson(statusString)
                val interfacesArray = jsonObject.get("interfaces")?.asJsonArray
                val interfaces: ArrayList<ResourceEvent.Interface>?
                if (interfacesArray != null) {
                    // Capacity matches the JSON array size; each element is read as a string and
                    // mapped through Interface.fromJson, keeping array order.
                    interfaces = ArrayList(interfacesArray.size())
                    for (element in interfacesArray) {
                        interfaces.add(ResourceEvent.Interface.fromJson(element.asString))
                    }
                } else {
                    interfaces = null
                }
                val effectiveTypeString = jsonObject.get("effective_type")?.asString
                val effectiveType = if (effectiveTypeString != null) {
                    ResourceEvent.EffectiveType.fromJson(effectiveTypeString)
                } else {
                    null
                }
                val cellularObject = jsonObject.get("cellular")?.asJsonObject
                val cellular = if (cellularObject != null) {
                    ResourceEvent.Cellular.fromJsonObject(cellularObject)
                } else {
                    null
                }
                return ResourceEvent.Connectivity(status, interfaces, effectiveType, cellular)
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Connectivity", e)
                return null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Connectivity", e)
                return null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Connectivity", e)
                return null
            }
        }

        @JvmStatic
        fun parseResource(jsonObject: JsonObject): ViewEvent.Resource? {
            try {
                // count is required, and a non-numeric string surfaces as NumberFormatException,
                // which is rethrown as JsonParseException.
                val asLong = jsonObject.get("count").asLong
                return ViewEvent.Resource(asLong)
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

        @JvmStatic
        fun selectedText(state: TextFieldValue): AnnotatedString {
            val annotated = state.annotatedString
            val selection = state.selection
            // Using min and max makes a backwards selection work too: TextRange(5, 2) yields
            // characters 2 to 4, and a collapsed cursor yields an empty AnnotatedString.
            return annotated.subSequence(selection.min, selection.max)
        }

        @JvmStatic
        fun textAfterSelection(maxChars: Int, state: TextFieldValue): AnnotatedString {
            val annotated = state.annotatedString
            val selection = state.selection
            // The slice starts at the selection's far end, so selected text is excluded; with text
            // length 20, selection max 15 and maxChars 3 it covers indices 15 to 17.
            val start = selection.max
            val end = selection.max
            // Signed addition overflows only when both operands have the same sign and the sum's
            // sign differs, which is exactly when the xor test below is negative; e.g. end 10 with
            // maxChars Int.MAX_VALUE wraps to a negative sum and falls back to the text length.
            val sum = end + maxChars
            // On overflow of end + maxChars the text length is used instead
            val limit = if (((maxChars xor sum) and (end xor sum)) < 0) annotated.text.length else sum
            // Clamping to the text length keeps the end in range when fewer than maxChars
            // characters follow the selection.
            return annotated.subSequence(start, Math.min(limit, annotated.text.length))
        }

        @JvmStatic
        fun textBeforeSelection(maxChars: Int, state: TextFieldValue): AnnotatedString {
            val annotated = state.annotatedString
            val selection = state.selection
            // The slice ends at the selection's near end, so selected text is excluded; with
            // selection min 4 and maxChars 10 the difference is -6, clamped to 0, giving indices 0
            // to 3.
            val start = selection.min
            // Subtraction overflows only when start and maxChars differ in sign and the result's
            // sign differs from start's, which is what the xor test below checks.
            val diff = start - maxChars
            // On overflow of start - maxChars the beginning of the text is used instead
            return annotated.subSequence(
                Math.max(0, if (((maxChars xor start) and (start xor diff)) < 0) 0 else diff),
                selection.min
            )
        }

        /**
         * The KProperty argument is not read; the result comes only from provider.get().
         */
        @JvmStatic
        fun getValue(provider: ValueProvider, property: KProperty<*>): Any? {
            return provider.get()
        }

        @JvmStatic
        fun runCheck(checker: Check, subject: FunctionDescriptor): Boolean {
            return checker.check(subject)
        }

        /**
         * Derives a property name from an accessor name that starts with [prefix], optionally
         * replacing the prefix with [addPrefix] and decapitalizing the remainder.
         */
        @JvmStatic
        fun propertyNameFromAccessor(
            name: Name,
            prefix: String,
            addPrefix: String?,
            flags: Int
        ): Name? {
            // Returns null whenever no property name can be derived: a special name, a name not
            // starting with prefix, a name equal to prefix, or a decapitalized result that is not
            // a valid identifier.
            var newPrefix = addPrefix
            // Bit 4 of flags turns on decapitalization of the remainder, and bit 8 discards
            // addPrefix so that the path below can run instead.
            val removePrefix = (flags and 4) != 0
            if ((flags and 8) != 0) {
                newPrefix = null
            }
            if (!name.isSpecial) {
                val identifier = name.asString()
                if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                    val charAt = identifier[prefix.length]
                    // '{' is the character after 'z', so any next character except a lowercase
                    // ASCII letter is accepted: "getFoo" and "get_x" pass with prefix "get", while
                    // "getter" is rejected.
                    if ('a' > charAt || charAt >= '{') {
                        // With a replacement prefix the remainder is kept verbatim and not
                        // validated, e.g. "getFoo" with prefix "get" and addPrefix "is" becomes
                        // "isFoo".
                        if (newPrefix != null) {
                            return Name.identifier(
                                StringBuilder(newPrefix).append(identifier.removePrefix(prefix)).toString()
                            )
                        }
                        // Without bit 4 the original accessor name is returned unchanged, prefix
                        // included.
                        if (!removePrefix) {
                            return name
                        }
                        var withoutPrefix = identifier.removePrefix(prefix)
                        // A remainder that does not start with a capital, such as "_x", skips
                        // decapitalization and goes straight to the identifier check.
                        if (withoutPrefix.length != 0 && withoutPrefix[0] in 'A'..'Z') {
                            // Two or more leading capitals are treated as an acronym: every
                            // capital before the last one ahead of the first non-capital is
                            // lowercased, so "URLValue" becomes "urlValue", and an all-capital
                            // remainder such as "URL" becomes "url".
                            if (withoutPrefix.length != 1 && withoutPrefix[1] in 'A'..'Z') {
                                var firstLower: Int? = null
                                for (index in IntRange(0, withoutPrefix.length - 1)) {
                                    if (withoutPrefix[index] !in 'A'..'Z') {
                                        firstLower = index
                                        break
                                    }
                                }
                                if (firstLower != null) {
                                    // firstLower is at least 2 here because the first two
                                    // characters are capitals, so the lowercased part keeps at
                                    // least one character and the capital that starts the next
                                    // word stays upper case.
                                    val splitAt = firstLower - 1
                                    withoutPrefix = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(withoutPrefix.substring(0, splitAt)) +
                                        withoutPrefix.substring(splitAt)
                                } else {
                                    withoutPrefix = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(withoutPrefix)
                                }
                            } else if (withoutPrefix.length != 0) {
                                // Only a single leading capital is lowercased, so "FooBar" becomes
                                // "fooBar".
                                val first = withoutPrefix[0]
                                if ('A' <= first && first < '[') {
                                    withoutPrefix = Character.toLowerCase(first).toString() + withoutPrefix.substring(1)
                                }
                            }
                        }
                        if (Name.isValidIdentifier(withoutPrefix)) {
                            return Name.identifier(withoutPrefix)
                        }
                    }
                }
            }
            return null
        }

        /**
         * Returns [attributes] with its annotations attribute replaced by one holding [annotations].
         */
        @JvmStatic
        fun replaceAnnotations(attributes: TypeAttributes, annotations: Annotations): TypeAttributes {
            var result = attributes
            // Identity, not equality, decides the shortcut: passing the same Annotations instance
            // returns attributes untouched.
            if (AnnotationsTypeAttributeKt.getAnnotations(result) === annotations) {
                return result
            }
            // The existing annotations attribute is removed first, so the old annotations are
            // dropped before the new ones are added.
            val current = AnnotationsTypeAttributeKt.getAnnotationsAttribute(result)
            if (current != null) {
                result = result.remove(current)
            }
            // Empty annotations add nothing, leaving the result with no annotations attribute at
            // all.
            if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
                return result.plus(AnnotationsTypeAttribute(annotations))
            }
            return result
        }

        /**
         * Counts the bytes the string takes when encoded as UTF-8.
         */
        @JvmStatic
        fun utf8Size(string: String): Long {
            // Byte counts follow UTF-8: a char below U+0080 takes one byte and one below U+0800
            // takes two; a high surrogate followed by a low surrogate takes four for the pair, and
            // any other char takes three. For example, "aé" followed by one emoji written as a
            // surrogate pair totals 1 + 2 + 4 = 7.
            val length = string.length
            var size = 0L
            if (length >= 0) {
                if (length <= string.length) {
                    var i = 0
                    while (i < length) {
                        val c = string[i]
                        if (c < '\u0080') {
                            size += 1L
                        } else {
                            val add: Long
                            if (c < '\u0800') {
                                add = 2L
                            } else {
                                if (c >= '\ud800' && c <= '\udfff') {
                                    val nextIndex = i + 1
                                    val low = if (nextIndex < length) string[nextIndex] else '\u0000'
                                    if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                        size += 4L
                                        // Both chars of the pair are consumed together.
                                        i += 2
                                        continue
                                    }
                                    // Unpaired surrogate
                                    size += 1L
                                    // Only the lone surrogate is consumed; the next char is
                                    // measured on the following pass, so a high surrogate followed
                                    // by 'a' totals 2 bytes.
                                    i = nextIndex
                                    continue
                                }
                                add = 3L
                            }
                            size += add
                        }
                        i++
                    }
                    return size
                }
                PreconditionHelpers.throwIllegalArgument("endIndex > string.length: $length > ${string.length}")
                return 0L
            }
            PreconditionHelpers.throwIllegalArgument("endIndex < beginIndex: $length < 0")
            return 0L
        }

        @JvmStatic
        fun attributesOf(annotations: Annotations): TypeAttributes {
            // Empty input returns the shared EMPTY set instead of allocating one. The set is read
            // through the companion's public getter: kotlin-reflect's classes are seen as Java here,
            // and the private static field would need an accessor in their class.
            val registry: TypeAttributes.Companion = TypeAttributes.Companion
            if (annotations.isEmpty()) {
                return registry.empty
            }
            return registry.empty.plus(AnnotationsTypeAttribute(annotations))
        }

        @JvmStatic
        fun toInsetValues(insets: Insets): InsetsValues {
            return InsetsValues(insets.left, insets.top, insets.right, insets.bottom)
        }

        @JvmStatic
        fun journeyToMap(journey: UserJourney): Map<String, Any?> {
            // The two Duration fields become whole milliseconds, truncating any fraction, while
            // the other fields go in as they are; mapOf keeps the keys in the listed order.
            return mapOf(
                "id" to journey.id,
                "name" to journey.name,
                "createdAtEpoch" to journey.createdAtEpoch.inWholeMilliseconds,
                "createdAtRealtime" to journey.createdAtRealtime.inWholeMilliseconds,
                "frustrationSignals" to journey.frustrationSignals,
                "frictionSignals" to journey.frictionSignals,
                "tags" to journey.tags,
                "variant" to journey.variant,
                "sessionToken" to journey.sessionToken,
            )
        }

        @JvmStatic
        fun pointerIdToString(value: Long): String {
            // For example, value 3 gives "PointerId(value=3)".
            return "PointerId(value=$value)"
        }

        /**
         * Compose's PointerType name for its unboxed value (the Java copies hold it as an int), as
         * PointerType.toString gives it; a value of none of the four named types reads "Unknown".
         */
        @JvmStatic
        fun pointerTypeToString(value: Int): String {
            val named = listOf(
                androidx.compose.ui.input.pointer.PointerType.Touch,
                androidx.compose.ui.input.pointer.PointerType.Mouse,
                androidx.compose.ui.input.pointer.PointerType.Stylus,
                androidx.compose.ui.input.pointer.PointerType.Eraser,
            )
            // A PointerType's hash code is its value.
            return (named.firstOrNull { it.hashCode() == value } ?: androidx.compose.ui.input.pointer.PointerType.Unknown).toString()
        }
    }
}
