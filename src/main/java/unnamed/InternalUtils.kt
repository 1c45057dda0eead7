/*
 * Gathers unrelated top-level helpers for Java reflection types, Gson and kotlinx.serialization
 * JSON, Android Bundles and themes, Compose composition and okio streams. The reflection helpers
 * build on each other: getCollectionElementType uses getRawClass to confirm a Collection and then
 * resolves its element type through Moshi's Util, while typesEqual compares two Type trees by
 * structure, recursing into owners, components and bounds. writeModeFor relies on unwrapDescriptor
 * to see through contextual and inline descriptors before it judges map key kinds. The Gson
 * parsers share one pattern: read fields, let missing or mistyped values throw, and hand those
 * exceptions to ThrowHelpers.throwJsonParseException with a type-specific message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("InternalUtils")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.PreviewActivity
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent
import com.google.gson.JsonObject
import com.jalderix.nitro.camera.PhotoContainerFormat
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import com.squareup.ui.market.core.theme.MarketThemeKt.defaultTheme as lightTheme
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import curtains.onDecorViewReady
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule
import okio.Sink
import okio.Source
import okio.sink
import okio.source

/**
 * Joins the arguments with joinTo's default ", " separator inside angle brackets, then adds "?"
 * when the flag is set; e.g. [Int, String] with true gives "<Int, String>?". An empty list adds no
 * brackets, so a nullable type with no arguments appends just "?".
 */
fun appendTypeArguments(sb: StringBuilder, typeParameters: List<*>, boolean: Boolean) {
    if (typeParameters.isNotEmpty()) {
        typeParameters.joinTo(sb, prefix = "<", postfix = ">")
    }

    if (boolean) {
        sb.append("?")
    }
}

/**
 * Adapts a java.io stream to okio; closing the returned Sink closes the wrapped stream, and
 * toSource below does the same for input.
 */
fun OutputStream.toSink(): Sink = sink()

fun InputStream.toSource(): Source = source()

/**
 * Polymorphic kinds become POLY_OBJ, lists LIST, maps MAP, and every other kind, classes and
 * primitives included, OBJ.
 */
fun SerialDescriptor.writeModeFor(json: Json): WriteMode =
    when (kind) {
        is PolymorphicKind -> WriteMode.POLY_OBJ
        StructureKind.LIST -> WriteMode.LIST
        StructureKind.MAP -> {
            // Element 0 of a map descriptor is the key; it is unwrapped first so a contextual or
            // inline key is judged by its underlying descriptor, e.g. an inline class over String
            // yields a primitive kind and passes.
            val keyDescriptor = unwrapDescriptor(getElementDescriptor(0), json.serializersModule)
            val keyKind = keyDescriptor.kind
            // JSON object keys are strings, so only primitive or enum keys are accepted; a class
            // or list key reaches InvalidKeyKindException.
            if (keyKind !is PrimitiveKind && keyKind != SerialKind.ENUM) {
                throw kotlinx.serialization.json.internal.InvalidKeyKindException(keyDescriptor)
            }
            WriteMode.MAP
        }

        else -> {
            WriteMode.OBJ
        }
    }

@Composable
fun renderContentList(
    presentationKey: ThemeEnvironment?,
    initialTheme: MarketTheme = lightTheme,
    themes: List<MarketTheme>,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current

    // Checks whether the current Context resolves to a PreviewActivity; in that case
    // Unreachable.noWhenBranchMatched is called before any theme is provided.
    val previewMode = PreviewActivityHelper.findActivity(context, PreviewActivity::class)

    if (previewMode != null) {
        Unreachable.noWhenBranchMatched()
    }

    MarketThemes.ProvideMarketTheme(
        presentationKey ?: ThemeEnvironment(),
        initialTheme,
        *themes.toTypedArray(),
        content = content
    )
}

@Composable
fun renderVarargContent(
    vararg themes: MarketTheme,
    presentationKey: ThemeEnvironment? = ThemeEnvironment(),
    content: @Composable () -> Unit
) {
    // The light default theme is always first, so renderVarargContent(dark) passes [light, dark],
    // and renderContentList also uses light as its initial theme by default.
    val themesIncludingLightTheme = listOf(lightTheme, *themes)

    renderContentList(
        presentationKey = presentationKey,
        themes = themesIncludingLightTheme,
        content = content
    )
}

/**
 * Emits one childless layout node with the empty-box measure policy by making the composer calls a
 * Layout composable makes: start a reusable node, create or reuse it, apply the setters, then end
 * the node.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun emitLayoutNode(composer: Composer, modifier: Modifier) {
    val measurePolicy = androidx.compose.foundation.layout.EmptyBoxMeasurePolicy
    val compositeKey = composer.compositeKeyHashCode.hashCode()
    // materialize resolves composed modifiers against this composer, so the node receives plain
    // modifier elements.
    val materializedModifier = composer.materialize(modifier)
    val localMap = composer.currentCompositionLocalMap
    val factory = NodeUpdater.Constructor
    composer.startReusableNode()
    // inserting is true the first time this slot is composed, so a node is created; on
    // recomposition the existing node is taken with useNode.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    // These updates target the node made current by createNode or useNode, so they must stay
    // between startReusableNode and endNode.
    NodeUpdater.set(composer, measurePolicy, NodeUpdater.SetMeasurePolicy)
    NodeUpdater.set(composer, localMap, NodeUpdater.SetResolvedCompositionLocals)
    NodeUpdater.init(composer, NodeUpdater.ApplyOnDeactivatedNodeAssertion)
    NodeUpdater.set(composer, materializedModifier, NodeUpdater.SetModifier)
    NodeUpdater.set(composer, compositeKey, NodeUpdater.SetCompositeKeyHash)
    composer.endNode()
}

// Resolves contextual descriptors through the module and unwraps inline descriptors to their carrier.
fun unwrapDescriptor(
    actual: SerialDescriptor,
    module: SerializersModule,
): SerialDescriptor =
    if (actual.kind == SerialKind.CONTEXTUAL) {
        // capturedKClass may be null, or the module may hold no contextual serializer for the
        // class; either way the contextual descriptor is returned as is.
        val actualContextualKClass = actual.capturedKClass
        val elementDescriptor = actualContextualKClass
            ?.let { module.getContextual(it)?.descriptor }
        if (elementDescriptor != null) {
            // Recursion follows chains, e.g. a contextual entry whose serializer is itself inline
            // resolves down to that inline class's carrier descriptor.
            unwrapDescriptor(elementDescriptor, module)
        } else {
            actual
        }
    } else if (actual.isInline) {
        unwrapDescriptor(actual.getElementDescriptor(0), module)
    } else {
        actual
    }

/**
 * Gets the element type of the given collection type.
 */
fun getCollectionElementType(collectionType: Type): Type? {
    val rawClass = collectionType.getRawClass()
    if (rawClass != null && Collection::class.java.isAssignableFrom(rawClass)) {
        // Finds how the type extends Collection, e.g. ArrayList<String> reaches Collection<E>, and
        // resolve substitutes the type's own arguments to give Collection<String>.
        val supertype = Util.getGenericSupertype(
            collectionType,
            rawClass,
            Collection::class.java
        )
        var elementType = Util.resolve(
            collectionType,
            rawClass,
            supertype
        )
        // A wildcard such as ? extends Collection<Foo> is replaced by its first upper bound before
        // its argument is read.
        if (elementType is WildcardType) {
            elementType = elementType.upperBounds[0]
        }
        // A raw collection has no type arguments after resolution, so Object stands in as its
        // element type.
        return if (elementType is ParameterizedType) {
            elementType.actualTypeArguments[0]
        } else {
            Any::class.java
        }
    } else {
        // A non-collection type goes to Exceptions.throwIllegalArgument; null is returned only if
        // that call returns.
        Exceptions.throwIllegalArgument()
        return null
    }
}

/**
 * Separately built instances describing the same type compare equal here; null equals only null,
 * since a null receiver falls through to the final false branch.
 */
fun Type?.typesEqual(other: Type?): Boolean {
    if (this === other) {
        return true
    } else if (this is Class<*>) {
        // A Class matches a GenericArrayType when it is an array whose component equals the
        // generic component, e.g. String[] and a GenericArrayType of String.
        return if (other is GenericArrayType) {
            componentType.typesEqual(other.genericComponentType)
        } else {
            this == other
        }
    } else if (this is ParameterizedType) {
        if (other !is ParameterizedType) {
            return false
        } else {
            // ParameterizedTypeImpl's typeArguments field is read directly; other implementations
            // go through actualTypeArguments.
            val args1 = (if (this is ParameterizedTypeImpl) typeArguments else actualTypeArguments)
            val args2 = (if (other is ParameterizedTypeImpl) other.typeArguments else other.actualTypeArguments)
            return ownerType.typesEqual(other.ownerType)
                    && rawType == other.rawType
                    && Arrays.equals(args1, args2)
        }
    } else if (this is GenericArrayType) {
        if (other is Class<*>) {
            // Mirrors the Class case above so that a.typesEqual(b) and b.typesEqual(a) agree.
            return other.componentType.typesEqual(genericComponentType)
        } else if (other !is GenericArrayType) {
            return false
        } else {
            return genericComponentType.typesEqual(other.genericComponentType)
        }
    } else if (this is WildcardType) {
        if (other !is WildcardType) {
            return false
        } else {
            return Arrays.equals(upperBounds, other.upperBounds) &&
                    Arrays.equals(lowerBounds, other.lowerBounds)
        }
    } else if (this is TypeVariable<*>) {
        if (other !is TypeVariable<*>) {
            return false
        } else {
            // Type variables match only when declared by the same generic declaration under the
            // same name, so T on two different classes differs.
            return (this.genericDeclaration === other.genericDeclaration &&
                    name == other.name)
        }
    } else {
        return false
    }
}

fun JsonObject.parseResourceEventSession(): ResourceEventSession? {
    // A missing required field throws NullPointerException and a wrong JSON type throws
    // IllegalStateException. Either way it is rethrown as JsonParseException. has_replay alone
    // may be absent.
    return try {
        ResourceEventSession(
            id = get("id").asString,
            type = ResourceEvent.ResourceEventSessionType.fromJson(get("type").asString),
            hasReplay = get("has_replay")?.asBoolean
        )
    } catch (e: IllegalStateException) {
        ThrowHelpers.throwJsonParseException(
            "Unable to parse json into type ResourceEventSession",
            e
        )
        null
    } catch (e: NumberFormatException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceEventSession", e)
        null
    } catch (e: NullPointerException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type ResourceEventSession", e)
        null
    }
}

fun JsonObject.parseTelemetry(): TelemetryErrorEvent.Telemetry? {
    return try {
        // device, os and error are optional nested objects, while status and message are required
        // strings whose absence throws NullPointerException.
        val device = get("device")?.asJsonObject?.let {
            TelemetryErrorEvent.Device.fromJsonObject(
                it
            )
        }
        val os = get("os")?.asJsonObject?.let {
            TelemetryErrorEvent.Os.fromJsonObject(it)
        }
        // type is read only for the check below and is not passed to Telemetry.
        val type = get("type")?.asString
        val status = get("status").asString
        val message = get("message").asString
        val error = get("error")
            ?.asJsonObject
            ?.let {
                TelemetryErrorEvent.Error.fromJsonObject(it)
            }
        // Each entry whose key is not in RESERVED_PROPERTIES is kept with its JsonElement value,
        // in the object's order, since mutableMapOf gives a LinkedHashMap.
        val additionalProperties = entrySet().asSequence()
            .filterNot { it.key in TelemetryErrorEvent.Telemetry.RESERVED_PROPERTIES }
            .associateTo(mutableMapOf<String, Any?>()) { it.key to it.value }

        // A failed check throws IllegalStateException, which the catch below rethrows as
        // JsonParseException. Only type absent or "log", with status "error", parse.
        check(
            type == null ||
                    type == "log"
        )
        check(status == "error")

        TelemetryErrorEvent.Telemetry(
            device = device,
            os = os,
            message = message,
            error = error,
            additionalProperties = additionalProperties
        )
    } catch (e: IllegalStateException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type Telemetry", e)
        null
    } catch (e: NumberFormatException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type Telemetry", e)
        null
    } catch (e: NullPointerException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type Telemetry", e)
        null
    }
}

fun JsonObject.parseFlutterBuildTime(): FlutterBuildTime? {
    return try {
        // min, max and average must be present; get returns null for a missing metric_max, so the
        // safe call leaves it null.
        FlutterBuildTime(
            min = get("min").asNumber,
            max = get("max").asNumber,
            average = get("average").asNumber,
            metricMax = get("metric_max")?.asNumber
        )
    } catch (e: IllegalStateException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type FlutterBuildTime", e)
        null
    } catch (e: NumberFormatException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type FlutterBuildTime", e)
        null
    } catch (e: NullPointerException) {
        ThrowHelpers.throwJsonParseException("Unable to parse json into type FlutterBuildTime", e)
        null
    }
}

val PhotoContainerFormat.fileExtension: String
    get() = when (this) {
        PhotoContainerFormat.HEIC -> ".heic"
        PhotoContainerFormat.DNG -> ".dng"
        PhotoContainerFormat.JPEG -> ".jpg"
        PhotoContainerFormat.DCM -> ".dcm"
        PhotoContainerFormat.TIFF -> ".tiff"
        PhotoContainerFormat.UNKNOWN -> ""
    }

fun Bundle.getRequiredInt(key: String): Int {
    val value = getInt(key, Int.MIN_VALUE)
    // getInt has no absent marker, so the key is probed with two defaults: a stored Int.MIN_VALUE
    // returns MIN_VALUE from both reads and passes, while a missing key returns each default in
    // turn and is reported.
    if (value == Int.MIN_VALUE && getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        androidx.savedstate.keyOrValueNotFoundError(key)
        // If keyOrValueNotFoundError returns, this throw still keeps a missing key from yielding a
        // value.
        throw NullPointerException()
    }
    return value
}

fun Type?.getRawClass(): Class<*>? = when (this) {
    is Class<*> -> this
    is ParameterizedType -> rawType as Class<*>
    is GenericArrayType -> java.lang.reflect.Array.newInstance(genericComponentType.getRawClass(), 0).javaClass
    is TypeVariable<*> -> Any::class.java
    is WildcardType -> upperBounds[0].getRawClass()
    else -> {
        // Other Type implementations, or null, are passed to Logger6.invalidType with the type's
        // class name; null is returned if that call returns.
        Logger6.invalidType(
            "Expected a Class, ParameterizedType, or GenericArrayType, but <", this, "> is of type ", if (this == null) "null" else this.javaClass.name
        )
        null
    }
}

fun Bundle.getRequiredBundle(key: String): Bundle {
    val bundle = getBundle(key)
    if (bundle == null) {
        androidx.savedstate.keyOrValueNotFoundError(key)
        throw NullPointerException()
    }
    return bundle
}

fun Bundle.getRequiredParcelableArrayList(key: String): ArrayList<*> {
    val clazz = Bundle::class.java
    // From API 34 the class-checked BundleCompat overload is used; older releases use the
    // deprecated untyped call, both reading the elements as Bundle.
    val bundle = if (Build.VERSION.SDK_INT >= 34) {
        androidx.core.os.BundleCompat.getParcelableArrayList(this, key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<Bundle>(key)
    }
    if (bundle == null) {
        androidx.savedstate.keyOrValueNotFoundError(key)
        throw NullPointerException()
    }
    return bundle
}

/**
 * Looks up themeId as an attribute in the context's current theme to find the style it references,
 * then builds a new Theme from the context's resources with that style applied.
 */
fun resolveTheme(themeId: Int, context: Context): Resources.Theme {
    // Grab all values via short-lived TypedArray in try/finally.
    val styledAttributes = context.obtainStyledAttributes(
        /* set = */ null,
        /* attrs = */ intArrayOf(themeId),
        /* defStyleAttr = */0,
        /* defStyleRes = */0
    )
    val themeResId: Int
    try {
        themeResId = styledAttributes.getResourceId(/* index = */0, 0)
    } finally {
        // recycle runs even if reading throws, and the id is taken before it because a recycled
        // TypedArray can no longer be read.
        styledAttributes.recycle()
    }
    // Resolve theme
    val resources: Resources = context.resources
    val theme: Resources.Theme = resources.newTheme()
    // force true lets the style's values replace any already set on the new theme.
    theme.applyStyle(themeResId, true /* force */)
    return theme
}

/**
 * Returns true if the given [key] is present in the Bundle and its value is null.
 */
public fun Bundle.hasNullValue(key: String): Boolean {
    // containsKey is needed because get alone returns null both for a missing key and for a stored
    // null.
    return containsKey(key) && this[key] == null
}

fun Map<String, androidx.navigation.NavArgument?>.filterKeys(
    update: (String) -> Boolean
): ArrayList<String> = filter {
    val mode = it.value
    // Keeps the names of arguments that are not nullable and have no default value, i.e. those a
    // caller must supply, then applies update as a further filter on those names.
    !mode?.isNullable!! && !mode!!.isDefaultValuePresent
}.keys
    .filterTo(ArrayList(), update)

/** Returns a new parameterized type without an owner type. */
fun Class<*>.parameterizedType(vararg types: Type): ParameterizedTypeImpl? {
    // Foo::class.java.parameterizedType(String::class.java) describes Foo<String>; a call with no
    // arguments goes to ErrorHelper.failWith with the class instead.
    if (types.isNotEmpty()) {
        return ParameterizedTypeImpl(null, this, *types)
    }
    ErrorHelper.failWith(this, "Missing type arguments for ")
    return null
}

fun Window.bindWindowCallback(
    onKeyboardVisible: () -> Unit
) {
    val defaultAction = ImageConverter(26.toByte())
    val installer = SwitchableCallback(this, defaultAction, onKeyboardVisible, 1.toByte())
    // Waits for this window's decor view via onDecorViewReady, then hands it to a CaseDispatcher
    // that holds a SwitchableCallback built from this window, a default action and
    // onKeyboardVisible.
    onDecorViewReady(CaseDispatcher(28.toByte(), installer) as (android.view.View) -> Unit)
}

/**
 * Never returns normally: Errors and RuntimeExceptions are rethrown unchanged, and anything else
 * is wrapped, e.g. an IOException surfaces as a RuntimeException whose cause is that IOException.
 */
fun Throwable.sneakyThrow() {
    if (this is Error) {
        throw this
    }

    if (this is RuntimeException) {
        throw this
    }

    throw RuntimeException(this)
}
