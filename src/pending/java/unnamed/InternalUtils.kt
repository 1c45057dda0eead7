@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent
import com.google.gson.JsonObject
import com.jalderix.nitro.camera.PhotoContainerFormat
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
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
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

fun appendTypeArguments(sb: StringBuilder, typeParameters: List<*>, boolean: Boolean) {
    // An empty list adds no brackets; otherwise this adds e.g. "<A, B>", followed by "?" when
    // nullable.
    if (typeParameters.isNotEmpty()) {
        typeParameters.joinTo(sb, prefix = "<", postfix = ">")
    }

    if (boolean) {
        sb.append("?")
    }
}

fun OutputStream.toSink(): Sink = sink()

fun InputStream.toSource(): Source = source()

fun SerialDescriptor.writeModeFor(json: Json): WriteMode =
    when (kind) {
        is PolymorphicKind -> WriteMode.POLY_OBJ
        StructureKind.LIST -> WriteMode.LIST
        StructureKind.MAP -> {
            val keyDescriptor = unwrapDescriptor(getElementDescriptor(0), json.serializersModule)
            val keyKind = keyDescriptor.kind
            // Map keys must end up primitive or enum after unwrapping. An inline class over a
            // String therefore passes, while a class-typed key throws.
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
    presentationKey: ContentHolder?,
    initialTheme: MarketTheme = lightTheme,
    themes: List<MarketTheme>,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current

    val previewMode = PreviewActivityHelper.findActivity(context, PreviewActivity::class)

    // Rendering inside a preview activity fails and draws nothing.
    if (previewMode != null) {
        Failures.fail()
        return
    }

    MarketThemes(
        presentationKey = presentationKey,
        initialTheme = initialTheme,
        themes = *themes.toTypedArray(),
        content = content
    )
}

@Composable
fun renderVarargContent(
    vararg themes: MarketTheme,
    presentationKey: ContentHolder? = ContentHolder(),
    content: @Composable () -> Unit
) {
    // lightTheme is always first in the list, so the default initialTheme is present even when no
    // themes are passed.
    val themesIncludingLightTheme = listOf(lightTheme, *themes)

    renderContentList(
        presentationKey = presentationKey,
        themes = themesIncludingLightTheme,
        content = content
    )
}

fun androidx.compose.ui.node.LayoutNode.semanticsOf(includeDeactivated: Boolean): androidx.compose.ui.semantics.SemanticsNode {
    var head: Modifier.Node? = nodes.head
    var semanticsNode: Modifier.Node? = null
    // Walks the modifier chain (and the delegates of delegating nodes) for the first semantics node.
    if ((head!!.aggregateChildKindSet and 8) != 0) {
        // aggregateKindSet covers this node and everything after it, so the walk stops once no
        // later node can carry the flag.
        search@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var current: Modifier.Node? = head
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        semanticsNode = current
                        break@search
                    }
                    // A single matching delegate is followed in place without allocating. A second
                    // one moves the current node and every further match onto a stack created on
                    // demand.
                    if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate: Modifier.Node? = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Reached when a node has zero or several matching delegates, so the next node
                    // comes from the pending stack.
                    current = NodeStack.pop(stack)
                }
            }
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    // Throws when the chain held no match. Callers need a chain that contains one.
    return androidx.compose.ui.semantics.SemanticsNode(
        semanticsNode!!.node,
        includeDeactivated,
        this,
        semanticsConfiguration ?: SemanticsConfiguration()
    )
}

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun emitLayoutNode(composer: Composer, modifier: Modifier) {
    val measurePolicy = MeasurePolicyGroup.layoutPolicy
    // The composite key is hashed again before being stored as an int.
    val compositeKey = composer.compositeKeyHashCode.hashCode()
    val materializedModifier = composer.materialize(modifier)
    val localMap = composer.currentCompositionLocalMap
    val factory = NodeUpdater.Constructor
    composer.startReusableNode()
    // Creates a node while inserting and otherwise reuses the one already in the slot. The
    // updaters must run after this and before end.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    NodeUpdater.set(composer, measurePolicy, NodeUpdater.SetMeasurePolicy)
    NodeUpdater.set(composer, localMap, NodeUpdater.SetResolvedCompositionLocals)
    NodeUpdater.init(composer, NodeUpdater.ApplyOnDeactivatedNodeAssertion)
    NodeUpdater.set(composer, materializedModifier, NodeUpdater.SetModifier)
    NodeUpdater.set(composer, compositeKey, NodeUpdater.SetCompositeKeyHash)
    composer.endNode()
}

fun appendContextParameters(sb: StringBuilder, callable: KCallable<*>) {
    val context = callable.parameters.filter { it.kind == KParameter.Kind.CONTEXT }
    if (context.isEmpty()) return
    // Emits e.g. "context(A, B) " with a trailing space, and nothing at all when there are no
    // context parameters.
    context.joinTo(sb, prefix = "context(", postfix = ") ", transform = RenderLambdas.contextParameter)
}

fun appendReceiverParameters(sb: StringBuilder, callable: KCallable<*>) {
    // In parameter order, the first receiver renders as "T." and the second as "(T.)".
    val parameters = ((callable as ReflectCallable).parametersProvider.invoke() as List<*>).filter {
        val kind = (it as kotlin.reflect.jvm.internal.KParameterImpl).kind
        kind == KParameter.Kind.INSTANCE || kind == KParameter.Kind.EXTENSION_RECEIVER
    }
    (parameters.getOrNull(0) as kotlin.reflect.jvm.internal.KParameterImpl?)?.let { dispatchReceiver ->
        sb.append(renderType(dispatchReceiver.type)).append(".")
    }
    (parameters.getOrNull(1) as kotlin.reflect.jvm.internal.KParameterImpl?)?.let { extensionReceiver ->
        sb.append("(").append(renderType(extensionReceiver.type)).append(".").append(")")
    }
}

// Resolves contextual descriptors through the module and unwraps inline descriptors to their carrier.
fun unwrapDescriptor(
    actual: SerialDescriptor,
    module: SerializersModule,
): SerialDescriptor =
    if (actual.kind == SerialKind.CONTEXTUAL) {
        // A contextual descriptor with no class, or with no serializer registered in the module,
        // is returned unchanged. A registered one is unwrapped again, since it may itself be
        // inline or contextual.
        val actualContextualKClass = actual.capturedKClass
        val elementDescriptor = actualContextualKClass
            ?.let { module.getContextual(it)?.descriptor }
        if (elementDescriptor != null) {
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
    if (Collection::class.java.isAssignableFrom(Collection::class.java)) {
        val supertype = TypeResolver.genericSupertype(
            collectionType,
            Collection::class.java,
            Collection::class.java
        )
        var elementType = TypeResolver.resolve(
            collectionType,
            Collection::class.java,
            supertype,
            LinkedHashSet()
        )
        // A bounded wildcard is reduced to its first upper bound. ArrayList<String> yields String;
        // a raw collection yields Object.
        if (elementType is WildcardType) {
            elementType = elementType.upperBounds[0]
        }
        return if (elementType is ParameterizedType) {
            elementType.actualTypeArguments[0]
        } else {
            Any::class.java
        }
    } else {
        Exceptions.throwIllegalArgument()
        return null
    }
}

fun androidx.compose.ui.graphics.vector.a.copyVectorGroup(group: androidx.compose.ui.graphics.vector.VectorGroup) {
    val children = group
    val size = children.size
    for (index in 0 until size) {
        val item = children[index]
        // Each child is rebuilt at its own index. Nested groups recurse, so the copy keeps the
        // source tree's shape and order.
        if (item is androidx.compose.ui.graphics.vector.VectorPath) {
            val path = androidx.compose.ui.graphics.vector.b()
            path.d = item.pathData
            path.n = true
            path.c()
            val fillType = item.pathFillType
            path.s.f(fillType)
            path.c()
            path.c()
            path.b = item.fill
            path.c()
            path.c = item.fillAlpha
            path.c()
            path.g = item.stroke
            path.c()
            path.e = item.strokeAlpha
            path.c()
            path.f = item.strokeLineWidth
            path.o = true
            path.c()
            path.h = item.strokeLineCap
            path.o = true
            path.c()
            path.i = item.strokeLineJoin
            path.o = true
            path.c()
            path.j = item.strokeLineMiter
            path.o = true
            path.c()
            path.k = item.trimPathStart
            path.p = true
            path.c()
            path.l = item.trimPathEnd
            path.p = true
            path.c()
            path.m = item.trimPathOffset
            path.p = true
            path.c()
            this.e(index, path)
        } else if (item is androidx.compose.ui.graphics.vector.VectorGroup) {
            val childGroup = androidx.compose.ui.graphics.vector.a()
            childGroup.k = item.name
            childGroup.c()
            childGroup.l = item.rotation
            childGroup.s = true
            childGroup.c()
            childGroup.o = item.scaleX
            childGroup.s = true
            childGroup.c()
            childGroup.p = item.scaleY
            childGroup.s = true
            childGroup.c()
            childGroup.q = item.translationX
            childGroup.s = true
            childGroup.c()
            childGroup.r = item.translationY
            childGroup.s = true
            childGroup.c()
            childGroup.m = item.pivotX
            childGroup.s = true
            childGroup.c()
            childGroup.n = item.pivotY
            childGroup.s = true
            childGroup.c()
            childGroup.f = item.clipPathData
            childGroup.g = true
            childGroup.c()
            childGroup.copyVectorGroup(item)
            this.e(index, childGroup)
        }
    }
}

fun Type?.typesEqual(other: Type?): Boolean {
    if (this === other) {
        return true
    } else if (this is Class<*>) {
        return if (other is GenericArrayType) {
            componentType.typesEqual(other.genericComponentType)
        } else {
            this == other
        }
    } else if (this is ParameterizedType) {
        if (other !is ParameterizedType) {
            return false
        } else {
            // ParameterizedTypeImpl is read through its typeArguments property; other
            // implementations are read through actualTypeArguments.
            val args1 = (if (this is ParameterizedTypeImpl) typeArguments else actualTypeArguments)
            val args2 = (if (other is ParameterizedTypeImpl) other.typeArguments else other.actualTypeArguments)
            return ownerType.typesEqual(other.ownerType)
                    && rawType == other.rawType
                    && Arrays.equals(args1, args2)
        }
    } else if (this is GenericArrayType) {
        if (other is Class<*>) {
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
            // Type variables match only when declared by the identical declaration and sharing a
            // name.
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
        val device = get("device")?.asJsonObject?.let {
            TelemetryErrorEvent.Device.fromJsonObject(
                it
            )
        }
        val os = get("os")?.asJsonObject?.let {
            TelemetryErrorEvent.Os.fromJsonObject(it)
        }
        val type = get("type")?.asString
        val status = get("status").asString
        val message = get("message").asString
        val error = get("error")
            ?.asJsonObject
            ?.let {
                TelemetryErrorEvent.Error.fromJsonObject(it)
            }
        // Keys listed in RESERVED_PROPERTIES are kept out of additionalProperties; every other
        // top-level entry is carried over.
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
    // min, max and average are required, and metric_max may be absent.
    return try {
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
    // An absent key yields the default on both reads, so only MIN_VALUE followed by MAX_VALUE
    // means "missing". A stored MIN_VALUE reads back as MIN_VALUE the second time and is returned.
    if (value == Int.MIN_VALUE && getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        androidx.savedstate.keyOrValueNotFoundError(key)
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
        // Null or unrecognised Type implementations are logged, and the function returns null.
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
    // API 34 and later use the typed lookup; older releases use the deprecated untyped one.
    val bundle = if (Build.VERSION.SDK_INT >= 34) {
        androidx.core.os.BundleCompat.getParcelableArrayList(this, key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<Bundle>(key)
    }
    // A missing or null list reports the key and then throws NullPointerException.
    if (bundle == null) {
        androidx.savedstate.keyOrValueNotFoundError(key)
        throw NullPointerException()
    }
    return bundle
}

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
        // Falls back to 0 when the attribute is not set.
        themeResId = styledAttributes.getResourceId(/* index = */0, 0)
    } finally {
        // Recycled in finally so the TypedArray is released even when the lookup throws.
        styledAttributes.recycle()
    }
    // Resolve theme
    val resources: Resources = context.resources
    val theme: Resources.Theme = resources.newTheme()
    // force = true lets this style's values replace ones already in the new theme.
    theme.applyStyle(themeResId, true /* force */)
    return theme
}

/**
 * Returns true if the given [key] is present in the Bundle and its value is null.
 */
public fun Bundle.hasNullValue(key: String): Boolean {
    // Distinguishes a key stored with a null value from an absent key; both read back as null
    // through get.
    return containsKey(key) && this[key] == null
}

fun Map<String, androidx.navigation.NavArgument?>.filterKeys(
    update: (String) -> Boolean
): ArrayList<String> = filter {
    val mode = it.value
    !mode?.isNullable!! && !mode!!.isDefaultValuePresent
}.keys
    .filterTo(ArrayList(), update)

/** Returns a new parameterized type without an owner type. */
fun Class<*>.parameterizedType(vararg types: Type): ParameterizedTypeImpl? {
    // At least one type argument is required, or the call fails.
    if (types.isNotEmpty()) {
        return ParameterizedTypeImpl(null, this, *types)
    }
    Failures.failWith(ValueText.prefixed(this, "Missing type arguments for "))
    return null
}

fun Window.bindWindowCallback(
    onKeyboardVisible: () -> Unit
) {
    val defaultAction = SwitchPredicate(26.toByte())
    val installer = SwitchableCallback(this, defaultAction, onKeyboardVisible, 1.toByte())
    onDecorViewReady(CaseDispatcher(28.toByte(), installer) as (android.view.View) -> Unit)
}

fun Throwable.sneakyThrow() {
    // Errors and RuntimeExceptions are rethrown unchanged. Anything else, i.e. checked exceptions,
    // is wrapped, so this never returns normally.
    if (this is Error) {
        throw this
    }

    if (this is RuntimeException) {
        throw this
    }

    throw RuntimeException(this)
}

fun appendClassName(
    sb: StringBuilder,
    kClass: KClass<*>,
    name: QualifiedName,
    arguments: List<*>,
    nullable: Boolean
) {
    // Arguments list the class's own parameters first, then the enclosing class's. For
    // Outer<T>.Inner<U> with [U, T], Inner takes one and passes [T] outward, rendering
    // Outer<T>.Inner<U>.
    if (kClass.typeParameters.size < arguments.size && kClass.java.declaringClass != null) {
        // Type arguments beyond the class's own parameters belong to the enclosing class.
        appendClassName(
            sb,
            kClass.java.declaringClass.kotlin,
            name.getParent()!!,
            arguments.drop(kClass.typeParameters.size),
            false
        )
        sb.append(".")
        sb.append(NameRendering.renderName(name.getShortName()))
    } else {
        sb.append(NameRendering.renderSegments(QualifiedName.segmentsOf(name)))
    }
    appendTypeArguments(sb, arguments.take(kClass.typeParameters.size), nullable)
}

fun renderType(type: kotlin.reflect.KType): String {
    val reflectType = type as ReflectType
    val context = reflectType.context
    val kotlinType = reflectType.kotlinType
    val lowerSource = kotlinType.unwrap()
    val lower = if (lowerSource is FlexibleBounds) ReflectType(lowerSource.lower, 0) else null
    val upperSource = kotlinType.unwrap()
    val upper = if (upperSource is FlexibleBounds) ReflectType(upperSource.upper, 0) else null
    if (lower != null && upper != null) {
        // Flexible (platform) types are rendered with "!" where possible.
        val lowerText = renderType(lower)
        val upperText = renderType(upper)
        // A flexible pair that differs only in nullability collapses to "!", e.g. "String" and
        // "String?" render as "String!".
        if (lowerText == upperText.replace("?", "")) {
            return upperText.replace("?", "!")
        }
        if (upperText.endsWith("?") && "$lowerText?" == upperText) {
            return "$lowerText!"
        }
        // Function types carry parentheses on the nullable side, so "() -> Unit" with "(() ->
        // Unit)?" renders as "(() -> Unit)!".
        if ("($lowerText)?" == upperText) {
            return TextConcat.concat("(", lowerText, ")!")
        }
        val rendered = NameRendering.renderFlexibleType(
            lowerText,
            upperText,
            FlexibleRenderLambda(lowerText, 0.toByte()),
            FlexibleRenderLambda(lowerText, 1.toByte()),
            FlexibleTypeFallback.instance
        )
        if (rendered == null) {
            // Pairs with no shorter form are printed as a range, e.g. "(A..B)".
            return "($lowerText..$upperText)"
        }
        return rendered
    }
    val sb = StringBuilder()
    val openingAlias = (kotlinType.unwrap() as? AliasedType)?.alias
    val aliasType = if (openingAlias != null) ReflectType(openingAlias, context, true) else null
    if (aliasType != null) {
        sb.append(aliasType)
        sb.append(" /* = ")
    }
    when (val classifier = type.classifier) {
        is kotlin.reflect.jvm.internal.KTypeParameterImpl -> {
            sb.append(NameRendering.renderName(DeclarationNames.nameOf(classifier.descriptor)))
            if (type.isMarkedNullable) {
                sb.append("?")
            } else if (kotlinType.unwrap() is DefinitelyNonNullMarker) {
                sb.append(" & Any")
            }
        }

        is KClass<*> -> {
            var name: QualifiedName? = KnownClassNames.builtinClass
            if (!TypeChecks.isClassType(kotlinType, name)) {
                val qualifiedName = classifier.qualifiedName
                if (qualifiedName != null) {
                    name = QualifiedName(qualifiedName)
                    val declaration = kotlinType.typeConstructor().declaration() as? ClassDeclaration
                    if (declaration != null) {
                        val declarationName = DeclarationFqNames.fqNameOf(declaration)
                        if (JavaKotlinNameMap.mappedClassNames.containsKey(declarationName)) {
                            // A miss here leaves name null, and the JVM class name is used below.
                            name = JavaKotlinNameMap.javaToKotlin[name]?.fqName
                        }
                    }
                } else {
                    name = null
                }
            }
            if (name == null) {
                name = QualifiedName((classifier as kotlin.reflect.jvm.internal.KClassImpl<*>).jClass.name)
            }
            // Plain function classes print as arrows, e.g. Function2<A, B, R> becomes "(A, B) ->
            // R" and its nullable form "((A, B) -> R)?". Star-projected ones fall back to the
            // class-name form.
            if (name.startsWith(FunctionNames.functionPackage) &&
                FunctionKinds.kindOf(name) == FunctionKind.regular &&
                !type.arguments.contains(kotlin.reflect.KTypeProjection.STAR)
            ) {
                if (type.isMarkedNullable) {
                    sb.append("(")
                }
                type.arguments.dropLast(1).joinTo(sb, prefix = "(", postfix = ") -> ")
                sb.append(type.arguments.last())
                if (type.isMarkedNullable) {
                    sb.append(")?")
                }
            } else {
                appendClassName(sb, classifier, name, type.arguments, type.isMarkedNullable)
            }
        }

        is NamedClassifier -> {
            val fqName = classifier.identity.fqName
            QualifiedName.segmentsOf(fqName).joinTo(sb, separator = ".", transform = RenderLambdas.nameSegment)
            appendTypeArguments(sb, type.arguments, type.isMarkedNullable)
        }

        else -> {
            // Unknown classifier kinds still produce text rather than failing.
            sb.append("???")
        }
    }
    val closingAlias = (kotlinType.unwrap() as? AliasedType)?.alias
    if ((if (closingAlias != null) ReflectType(closingAlias, context, true) else null) != null) {
        sb.append(" */")
    }
    return sb.toString()
}
