package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker
import android.content.Context
import com.google.gson.JsonObject
import java.net.ProtocolException
import java.security.SecureRandom
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.Executor
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import okhttp3.Protocol
import okio.Buffer
import org.threeten.bp.OffsetTime

/**
 * One class serves many unrelated interfaces. The kind byte picks behaviour only in serialize,
 * where 23 means network info and every other value means a view identifier.
 */
open class TypeSystemBridge(@JvmField val kind: Byte) :
    ResourceTransformation,
    HttpMessageCodec,
    ContextInitializer,
    TypeSystemContext,
    ItemPredicate<Any>,
    DataSerializer,
    LeakHandler,
    ExecutableTask,
    TimeQuery {

    /**
     * The config argument is not read. This constructor only fixes kind at 22.
     */
    constructor(platformConfig: PlatformConfig) : this(22.toByte())

    /**
     * This form sets kind to 20 and runs the SecureRandom check below.
     */
    constructor() : this(20.toByte()) {
        // Construction fails when no strong SecureRandom is available.
        try {
            SecureRandom.getInstanceStrong()
        } catch (e: Throwable) {
            throw ExceptionInInitializerError(e)
        }
    }

    /**
     * This type produces no operation handles, so every call throws.
     */
    override fun create(): OperationHandle {
        throw UnsupportedOperationException("Not supported")
    }

    override fun attach(host: ComponentHost, context: Context) {}

    override fun initialize(context: Context?) {}

    override fun reset() {}

    /**
     * Throws ClassCastException unless the argument is a ResourceValue.
     */
    override fun convert(o: Any): Any = o as ResourceValue

    override fun accepts(entry: TypeEntry): Boolean = false

    override fun hasDifferentBoundConstructors(si: SimpleType): Boolean =
        AsnUtils.typeConstructor(lowerBound(si)) != AsnUtils.typeConstructor(upperBound(si))

    /**
     * A not-null wrapper is removed first, so a wrapped captured type still counts.
     */
    override fun hasCapturedType(mra1: Marker): Boolean =
        AsnUtils.asSimpleType(mra1)?.let { AsnUtils.asCapturedType(this, originalIfNotNull(it)) } != null

    override fun isNotNullWrapper(mra1: Marker): Boolean = AsnUtils.asNotNullWrapper(mra1) != null

    override fun hasNotNullWrapper(si: SimpleType): Boolean =
        AsnUtils.asSimpleType(si)?.let { AsnUtils.asNotNullWrapper(it) } != null

    override fun lowerBoundOf(jm: DelegatingType): AnnotatedType? = AsnUtils.lowerBound(jm)

    override fun upperBoundOf(jm: DelegatingType): AnnotatedType? = AsnUtils.upperBound(jm)

    /**
     * Empty input logs a failure and gives null. A single type is returned as it is. Any error
     * member turns the whole result into an error type. Any flexible member makes the result
     * flexible.
     */
    override fun intersectTypes(list: ArrayList<ResolvedType>): ResolvedType? {
        val size = list.size
        if (size == 0) {
            Logger6.fail("Expected some types")
            return null
        } else if (size == 1) {
            return list.i0()
        }
        var error = false
        var shouldDefinitelyNotBeFlexible = false
        // Flexible members add their lower bound here. All other members add themselves.
        val myTypeConstructors = ArrayList<AnnotatedType>(list.w())
        for (type in list) {
            error = error || ErrorTypes.isError(type)
            val typeConstructor: AnnotatedType
            if (type !is AnnotatedType) {
                if (type !is DelegatingType) {
                    // Only annotated and flexible types are expected, and anything else aborts
                    // with null.
                    Unreachable.fail()
                    return null
                }
                shouldDefinitelyNotBeFlexible = true
                typeConstructor = type.lowerBound
            } else {
                typeConstructor = type
            }
            myTypeConstructors.add(typeConstructor)
        }
        // The error check runs after the loop, so unexpected member kinds still return null first.
        if (error) {
            return ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
        }
        val minimize = kotlin.reflect.jvm.internal.impl.types.checker.b.a
        // With no flexible members, one combined type is enough.
        if (!shouldDefinitelyNotBeFlexible) {
            return minimize.b(myTypeConstructors)
        }
        // The upper side takes each member's upper bound if flexible, or the member itself
        // otherwise. It is combined the same way as the lower side.
        val types = ArrayList<AnnotatedType>(list.w())
        for (type2 in list) {
            types.add(FlexibleTypes.upperIfFlexible(type2))
        }
        return TypeFactory.flexibleType(minimize.b(myTypeConstructors), minimize.b(types))
    }

    override fun hasRecursiveBounds(h4d: ModifierLayoutNode, w3d: TypeParameterMarker): Boolean =
        AsnUtils.hasRecursiveBounds(h4d, w3d)

    override fun hasDifferentBoundNullability(f9d1: ResolvedType): Boolean =
        AsnUtils.isMarkedNullable(lowerBound(f9d1)) != AsnUtils.isMarkedNullable(upperBound(f9d1))

    override fun asDynamicType(si: SimpleType): DynamicTypeMarker? = AsnUtils.asDynamicType(si)

    override fun isStarProjection(r3d: TypeArgument): Boolean = AsnUtils.isStarProjection(r3d)

    override fun argumentType(r3d: TypeArgument): ResolvedType? = AsnUtils.argumentType(this, r3d)

    override fun projectionOf(w: CapturedType): ProjectionMarker? = AsnUtils.projectionOf(w)

    override fun isStandardCaptured(w: CapturedType): Boolean = w is StandardCapturedType

    override fun lowerType(w: CapturedType): ResolvedType? = AsnUtils.lowerType(w)

    override fun asCapturedType(hnb: AnnotatedType): CapturedType? = AsnUtils.asCapturedType(this, hnb)

    override fun captureStatus(w: CapturedType): CaptureStatus? = AsnUtils.captureStatus(w)

    override fun varianceOf(r3d: TypeArgument): TypeVariance? = AsnUtils.variance(r3d)

    override fun capturedTypeOf(mra1: Marker): CapturedType? = AsnUtils.asCapturedType(this, originalIfNotNull(mra1))

    override fun isClassType(mra1: Marker): Boolean = AsnUtils.isClassLike(AsnUtils.typeConstructor(mra1))

    override fun areEqualConstructors(w3d1: TypeParameterMarker, w3d2: TypeParameterMarker): Boolean =
        AsnUtils.areEqualConstructors(w3d1, w3d2)

    override fun isMarkedNullable(si: SimpleType): Boolean = AsnUtils.isMarkedNullable(si)

    override fun isIntegerLiteralType(mra1: Marker): Boolean = AsnUtils.isIntegerLiteral(AsnUtils.typeConstructor(mra1))

    override fun isFinalClassConstructor(w3d: TypeParameterMarker): Boolean = AsnUtils.isFinalClassConstructor(w3d)

    override fun isLocalConstructor(w3d: TypeParameterMarker): Boolean = AsnUtils.isLocalConstructor(w3d)

    override fun isErrorType(si: SimpleType): Boolean = AsnUtils.isErrorType(si)

    override fun isClassLike(w3d: TypeParameterMarker): Boolean = AsnUtils.isClassLike(w3d)

    override fun isIntegerLiteral(w3d: TypeParameterMarker): Boolean = AsnUtils.isIntegerLiteral(w3d)

    override fun isDenotable(w3d: TypeParameterMarker): Boolean = AsnUtils.isDenotable(w3d)

    override fun isAnyConstructor(w3d: TypeParameterMarker): Boolean = AsnUtils.isAnyConstructor(w3d)

    override fun makeNullable(mra1: Marker): AnnotatedType? = AsnUtils.withNullability(mra1, true)

    override fun makeNotNullable(mra1: Marker): AnnotatedType? = AsnUtils.withNullability(mra1, false)

    override fun approximate(si: SimpleType): SimpleType = AsnUtils.approximate(this, si)

    override fun captureFromArguments(mra1: Marker, abstractTypeApproximator: CaptureStatus): AnnotatedType? =
        AsnUtils.captureFromArguments(mra1, abstractTypeApproximator)

    override fun simpleTypeOf(oi: TypeReference): AnnotatedType? = AsnUtils.asSimpleType(oi)

    override fun probeFlexibleType(si: SimpleType) {
        AsnUtils.asFlexibleType(si)
    }

    override fun createFlexibleType(jnb: TypeMarker, jnb2: TypeMarker): ResolvedType? =
        AsnUtils.createFlexibleType(this, jnb, jnb2)

    override fun checkMarker(someMarkers: Marker) {
        AsnUtils.checkMarker(someMarkers)
    }

    override fun validateMarker(mra1: Marker) {
        AsnUtils.validateMarker(mra1)
    }

    override fun isIntersection(w3d: TypeParameterMarker): Boolean = AsnUtils.isIntersection(w3d)

    override fun argumentsOf(mra1: Marker): TypeArgumentList? = AsnUtils.arguments(mra1)

    override fun constructorOfType(si: SimpleType): ConstructorMarker? =
        AsnUtils.typeConstructor(AsnUtils.asSimpleType(si) ?: lowerBound(si))

    override fun argumentOf(si: SimpleType, i: Int): TypeArgument? = AsnUtils.argumentAt(si, i)

    /**
     * An out-of-range index, including a negative one, gives null instead of failing.
     */
    override fun argumentOrNull(mra1: Marker, i: Int): TypeArgument? =
        if (i >= 0 && i < AsnUtils.argumentsCount(mra1)) AsnUtils.argumentAt(mra1, i) else null

    override fun recordConstructor(mra1: Marker, w3d: TypeParameterMarker) {}

    override fun parameterVariance(h4d: ModifierLayoutNode): TypeVariance? =
        Assertions.toTypeVariance(h4d.variance())

    override fun asSimpleType(si: SimpleType): AnnotatedType? = AsnUtils.asSimpleType(si)

    override fun parameterAt(w3d: TypeParameterMarker, i: Int): ModifierLayoutNode? = AsnUtils.parameterAt(w3d, i)

    override fun isSpecialType(si: SimpleType): Boolean = si is SpecialType

    override fun argumentsCount(si: SimpleType): Int = AsnUtils.argumentsCount(si)

    override fun transform(gsb: ResourceValue): ResourceValue = gsb

    fun makeNullableOrSelf(si: SimpleType): SimpleType =
        AsnUtils.asSimpleType(si)?.let { AsnUtils.withNullability(it, true) } ?: si

    fun originalIfNotNull(mra1: Marker): TypeMarker =
        AsnUtils.asNotNullWrapper(mra1)?.original ?: mra1 as TypeMarker

    /**
     * A flexible type gives its own bound. Any other type must convert to a simple type, or the !!
     * throws.
     */
    override fun upperBound(si: SimpleType): AnnotatedType =
        AsnUtils.asFlexibleType(si)?.let { AsnUtils.upperBound(it) } ?: AsnUtils.asSimpleType(si)!!

    override fun lowerBound(si: SimpleType): AnnotatedType =
        AsnUtils.asFlexibleType(si)?.let { AsnUtils.lowerBound(it) } ?: AsnUtils.asSimpleType(si)!!

    override fun constructorOf(mra1: Marker): ConstructorMarker? = AsnUtils.typeConstructor(mra1)

    override fun identicalArguments(mra1: Marker, mra2: Marker): Boolean = AsnUtils.identicalArguments(mra1, mra2)

    override fun parameterCount(w3d: TypeParameterMarker): Int = AsnUtils.parameterCount(w3d)

    override fun flexibleLowerBound(jm: DelegatingType): AnnotatedType? = AsnUtils.lowerBound(jm)

    override fun supertypes(w3d: TypeParameterMarker): Collection<Any?>? = AsnUtils.supertypes(w3d)

    override fun possibleIntegerTypes(mra1: Marker): Collection<Any?>? = AsnUtils.possibleIntegerTypes(this, mra1)

    override fun flexibleUpperBound(jm: DelegatingType): AnnotatedType? = AsnUtils.upperBound(jm)

    override fun unwrap(si: SimpleType): ResolvedType? = AsnUtils.unwrap(si)

    override fun isProjectionNotNull(w: CapturedType): Boolean = AsnUtils.isProjectionNotNull(w)

    override fun captureSubstitution(mra1: Marker): TypeSubstitutionCapture? = AsnUtils.captureSubstitution(this, mra1)

    override fun projectionOfConstructor(t: CapturedConstructor): ProjectionHolder? = AsnUtils.projectionOfConstructor(t)

    override fun asFlexibleType(si: SimpleType): DelegatingType? = AsnUtils.asFlexibleType(si)

    /**
     * True only when the constructor is denotable and the type is not nullable.
     */
    override fun isDenotableAndNotNullable(mra1: Marker): Boolean =
        AsnUtils.isDenotable(constructorOfType(mra1)) && !AsnUtils.isNullableType(mra1)

    /**
     * An unknown list kind is reported and counts as empty.
     */
    override fun argumentListSize(q3d1: TypeArgumentList): Int =
        when (q3d1) {
            is Marker -> AsnUtils.argumentsCount(q3d1)
            is ArgumentList -> q3d1.size
            else -> {
                ErrorReporter3.report(
                    StringBuilder("unknown type argument list type: ").append(q3d1),
                    ", ",
                    Reflection.getOrCreateKotlinClass(q3d1.javaClass)
                )
                0
            }
        }

    override fun argumentAtIndex(q3d1: TypeArgumentList, i: Int): TypeArgument? =
        when (q3d1) {
            is TypeMarker -> AsnUtils.argumentAt(q3d1 as SimpleType, i)
            is ArgumentList -> q3d1[i]
            else -> {
                // An unknown list kind is reported and yields no argument.
                ErrorReporter3.report(
                    StringBuilder("unknown type argument list type: ").append(q3d1),
                    ", ",
                    Reflection.getOrCreateKotlinClass(q3d1.javaClass)
                )
                null
            }
        }

    override fun reportLeak(reference: ClosableReference, e: Throwable) {
        // The referent may already be cleared, in which case the type is logged as null.
        val value = reference.get()
        // Both identity hashes are printed in hex so log lines can be matched to one object pair.
        LogHelper.warn(
            ResourceReleaser::class.java,
            "Finalized without closing: %x %x (type = %s)",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            value?.javaClass?.name
        )
    }

    /**
     * Exactly one adapter, bound to the given executor.
     */
    fun callAdapterFactories(executor: Executor): List<ExecutorCallAdapter> =
        Collections.singletonList(ExecutorCallAdapter(0.toByte(), executor))

    /**
     * The shared immutable empty list.
     */
    fun converterFactories(): List<*> = Collections.EMPTY_LIST

    /**
     * OffsetTime.from throws DateTimeException when the accessor lacks offset or time fields.
     */
    override fun query(accessor: TimeAccessor): Any = OffsetTime.from(accessor)

    /**
     * The number is taken as epoch milliseconds and written as UTC with whole seconds. For
     * example, 0 becomes "19700101000000Z" and milliseconds are dropped.
     */
    override fun encode(tv: DerWriter, o: Any) {
        val longValue = (o as Number).toLong()
        val defaultAdapter = DerAdapters.DEFAULT
        val gmt = TimeZone.getTimeZone("GMT")
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
        val asnFormat = SimpleDateFormat("yyyyMMddHHmmss'Z'")
        asnFormat.timeZone = gmt
        tv.output().writeString(asnFormat.format(longValue))
    }

    @Throws(ProtocolException::class)
    override fun decode(k: DerReader): Any {
        val utcTime = k.readString()
        val defaultAdapter = DerAdapters.DEFAULT
        val gmt = TimeZone.getTimeZone("GMT")
        val asnFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmss'Z'")
        asnFormat.timeZone = gmt
        // Text that will not parse becomes a ProtocolException naming the input.
        return try {
            asnFormat.parse(utcTime).time
        } catch (e: ParseException) {
            throw ProtocolException("Failed to parse GeneralizedTime $utcTime")
        }
    }

    /**
     * True only for boxed Float values.
     */
    override fun test(o: Any): Boolean = o is Float

    override fun serialize(o: Any): String {
        // Optional fields that are null are left out of the JSON rather than written as null.
        return if (kind == 23.toByte()) {
            val s = o as NetworkInfo2
            val jsonObject = JsonObject()
            jsonObject.add("connectivity", s.connectivity.toJson())
            val str = s.carrierName
            if (str != null) jsonObject.addProperty("carrier_name", str)
            val l = s.carrierId
            if (l != null) SharedUtils.putLong(l, jsonObject, "carrier_id")
            val l2 = s.upKbps
            if (l2 != null) SharedUtils.putLong(l2, jsonObject, "up_kbps")
            val l3 = s.downKbps
            if (l3 != null) SharedUtils.putLong(l3, jsonObject, "down_kbps")
            val l4 = s.strength
            if (l4 != null) SharedUtils.putLong(l4, jsonObject, "strength")
            val str2 = s.cellularTechnology
            if (str2 != null) jsonObject.addProperty("cellular_technology", str2)
            jsonObject.asJsonObject.toString()
        } else {
            // Every kind other than 23 takes this branch, and the argument must then be a
            // ViewIdentifier.
            val s = o as ViewIdentifier
            val jsonObject = JsonObject()
            jsonObject.addProperty("type", "view")
            jsonObject.addProperty("viewId", s.viewId)
            jsonObject.addProperty("documentVersion", java.lang.Long.valueOf(s.documentVersion))
            jsonObject.toString()
        }
    }

    /**
     * Shared instances for fixed kinds. None of these kinds is 23, so they serialize view
     * identifiers.
     */
    companion object {
        @JvmField
        val KIND_ONE = TypeSystemBridge(1.toByte())
        @JvmField
        val KIND_THREE = TypeSystemBridge(3.toByte())
        @JvmField
        val KIND_FIVE = TypeSystemBridge(5.toByte())
        @JvmField
        val KIND_SIX = TypeSystemBridge(6.toByte())
        @JvmField
        val KIND_SEVEN = TypeSystemBridge(7.toByte())
        @JvmField
        val KIND_EIGHT = TypeSystemBridge(8.toByte())

        @JvmStatic
        fun formatHexTag(i: Int, i2: Int): String {
            // i takes the upper bits and i2 the low 8 bits. i2 is not masked, so bits above 8 mix
            // into i's bits. For example, i=1 and i2=2 give 258.
            val j = (i.toLong() shl 8) or i2.toLong()
            // The value is cut to 32 bits and left-padded to 8 characters.
            return TextJoiner.join("#", UserParser.toHexString(j and 4294967295L).padStart(8, '0'))
        }

        @JvmStatic
        fun applyInsets(x: Long, y: Long, width: Long, height: Long, xw: ClipShape?): InsetsResult {
            // A null clip means no insets. For example, x=10, width=100 and clip left=5, right=5
            // give left=15 and right=105.
            val left = (xw?.left ?: 0L) + x
            val right = x + width - (xw?.right ?: 0L)
            val top = (xw?.top ?: 0L) + y
            val bottom = y + height - (xw?.bottom ?: 0L)
            // Width and height pass through unchanged, not reduced by the clip.
            return InsetsResult(left, right, top, bottom, width, height)
        }

        @JvmStatic
        fun toInsets(ww: Wireframe): InsetsResult? =
            when (ww) {
                is TextWireframe ->
                    applyInsets(ww.x, ww.y, ww.width, ww.height, ww.clip)
                is PlaceholderWireframe ->
                    applyInsets(ww.x, ww.y, ww.width, ww.height, ww.clip)
                is ShapeWireframe ->
                    applyInsets(ww.x, ww.y, ww.width, ww.height, ww.clip)
                is ImageWireframe ->
                    applyInsets(ww.x, ww.y, ww.width, ww.height, ww.clip)
                is WebViewWireframe ->
                    applyInsets(ww.x, ww.y, ww.width, ww.height, ww.clip)
                else -> {
                    // Only the five listed wireframe kinds are supported, and others abort with
                    // null.
                    Unreachable.fail()
                    null
                }
            }

        @JvmStatic
        fun toJvmDescriptor(gb: TypeDescriptorBase): String? =
            when (gb) {
                is ArrayTypeFields ->
                    "[" + toJvmDescriptor(gb.elementType)
                is PrimitiveTypeSignature -> {
                    val primitiveType = gb.primitiveType
                    // A missing primitive type stands for void.
                    primitiveType?.desc ?: "V"
                }
                is StringValueItem ->
                    "L" + gb.internalName + ';'
                else -> {
                    Unreachable.fail()
                    null
                }
            }

        @JvmStatic
        fun protocolNames(list: List<Protocol>): ArrayList<String> {
            // HTTP/1.0 is always removed. The other protocols keep their input order.
            val protocols = list.filter { protocol: Protocol ->
                protocol != Protocol.HTTP_1_0
            }

            // Protocol.toString gives the protocol id, such as "h2" or "http/1.1".
            return protocols
                .mapTo(ArrayList<String>(protocols.w())) { protocol: Protocol -> protocol.toString() }
        }

        @JvmStatic
        fun encodeProtocols(list: List<Protocol>): ByteArray {
            // For example, h2 and http/1.1 encode as 2,'h','2',8,'h','t','t','p','/','1','.','1'.
            val buffer = Buffer()
            for (protocol in protocolNames(list)) {
                // Each name is written after a one-byte length prefix.
                buffer.g1(protocol.length)
                buffer.o1(protocol)
            }
            return buffer.u0(buffer.b_3)
        }

        /**
         * Maps a JVM type descriptor to its descriptor model; arrays are parsed recursively.
         */
        @JvmStatic
        fun parseJvmDescriptor(s: String): TypeDescriptorBase {
            // Throws on an empty string, because at least one character is required.
            val c = s[0]
            // Single-letter primitive descriptors are checked before any other form.
            val primitiveType = JvmPrimitiveType.values().firstOrNull { it.desc[0] == c }
            if (primitiveType != null) {
                return PrimitiveTypeSignature(primitiveType)
            }
            return when (c) {
                'V' ->
                    PrimitiveTypeSignature(null)
                '[' ->
                    ArrayTypeFields(parseJvmDescriptor(s.substring(1)))
                else -> {
                    if (c == 'L') {
                        s.x(';')
                    }
                    // The first and last characters are dropped, so "Ljava/lang/String;" gives
                    // "java/lang/String".
                    StringValueItem(SharedUtils.stripEnds(1, 1, s))
                }
            }
        }
    }
}
