/*
 * Implements many unrelated library callback interfaces in one class whose byte kind, fixed at
 * construction, only decides which record type serialize expects. Most interface methods return
 * fixed answers or pass their input through. The substantive ones encode and decode DER
 * GeneralizedTime strings from epoch milliseconds in GMT, build JSON for network info or view
 * metadata, and log leaked shared references. The companion holds stateless helpers that compute
 * clipped wireframe edges, translate between JVM type descriptors and a descriptor model, and turn
 * an okhttp protocol list into length-prefixed name bytes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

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
import okhttp3.RequestBody
import okio.Buffer
import com.datadog.android.api.SdkCore
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.core.persistence.Serializer
import com.datadog.android.rum.internal.domain.event.RumEventMeta
import com.datadog.android.rum.tracking.ViewTrackingStrategy
import com.facebook.common.logging.FLog
import com.facebook.common.references.CloseableReference
import com.facebook.common.references.CloseableReference.LeakHandler
import com.facebook.common.references.SharedReference
import io.reactivex.rxjava3.functions.Predicate
import okhttp3.tls.internal.der.Adapters
import okhttp3.tls.internal.der.BasicDerAdapter
import okhttp3.tls.internal.der.DerReader
import okhttp3.tls.internal.der.DerWriter
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import org.threeten.bp.OffsetTime
import retrofit2.Converter

/**
 * kind is 22 from the PlatformConfig constructor, 20 from the no-arg one and 1, 3, 5, 6, 7 or 8
 * for the companion presets; only 23 switches serialize to NetworkInfo.
 */
open class TypeSystemBridge(@JvmField val kind: Byte) :
    ResourceTransformation,
    Converter<Any, Any>,
    BasicDerAdapter.Codec<Any>,
    com.datadog.android.rum.tracking.TrackingStrategy,
    Predicate<Any>,
    Serializer<Any>,
    LeakHandler,
    ViewTrackingStrategy,
    TemporalQuery<Any> {

    /**
     * Ignores the config argument; it only selects kind 22.
     */
    constructor(platformConfig: PlatformConfig) : this(22.toByte())

    /**
     * The strong instance is requested only as a check and then discarded; any Throwable is
     * rethrown wrapped in ExceptionInInitializerError.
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
     * Unconditionally throws, so callers cannot obtain an operation handle from this class.
     */
    override fun create(): OperationHandle {
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * Registration, unregistration and reset keep no state, so each is a no-op.
     */
    override fun register(sdkCore: SdkCore, context: Context) {}

    override fun unregister(context: Context?) {}

    override fun reset() {}

    /**
     * Throws ClassCastException unless the argument is a RequestBody.
     */
    override fun convert(o: Any): Any = o as RequestBody

    /**
     * Rejects every entry.
     */
    override fun accepts(entry: TypeEntry): Boolean = false

    /**
     * Returns the body unchanged.
     */
    override fun transform(gsb: RequestBody): RequestBody = gsb

    /**
     * Logs a warning tagged with CloseableReference, printing the identity hashes of this handler
     * and of the reference in hex, plus the held value's class name, or null when the reference
     * holds nothing.
     */
    override fun reportLeak(reference: SharedReference<Any>, e: Throwable?) {
        val value = reference.get()
        FLog.w(
            CloseableReference::class.java,
            "Finalized without closing: %x %x (type = %s)",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            value?.javaClass?.name
        )
    }

    /**
     * Leak reports from this handler never request a stack trace.
     */
    override fun requiresStacktrace(): Boolean = false

    /**
     * Returns the shared immutable empty list, so adding to it throws.
     */
    fun converterFactories(): List<*> = Collections.EMPTY_LIST

    /**
     * OffsetTime.from throws when the accessor lacks a time of day or an offset.
     */
    override fun queryFrom(accessor: TemporalAccessor): Any = OffsetTime.from(accessor)

    /**
     * Treats the value as epoch milliseconds and writes it as GeneralizedTime in GMT, so 0 becomes
     * 19700101000000Z; a non-Number value throws ClassCastException.
     */
    override fun encode(tv: DerWriter, o: Any) {
        val longValue = (o as Number).toLong()
        val defaultAdapter = Adapters
        val gmt = TimeZone.getTimeZone("GMT")
        // A formatter is created on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val asnFormat = SimpleDateFormat("yyyyMMddHHmmss'Z'")
        asnFormat.timeZone = gmt
        tv.writeUtf8(asnFormat.format(longValue))
    }

    @Throws(ProtocolException::class)
    override fun decode(k: DerReader): Any {
        val utcTime = k.readUtf8String()
        val defaultAdapter = Adapters
        val gmt = TimeZone.getTimeZone("GMT")
        val asnFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmss'Z'")
        asnFormat.timeZone = gmt
        return try {
            asnFormat.parse(utcTime).time
        } catch (e: ParseException) {
            throw ProtocolException("Failed to parse GeneralizedTime $utcTime")
        }
    }

    /**
     * Accepts only boxed Float values; Double or Int inputs return false.
     */
    override fun test(o: Any): Boolean = o is Float

    /**
     * Kind 23 expects NetworkInfo and every other kind expects RumEventMeta.View; an argument of
     * the wrong type throws ClassCastException.
     */
    override fun serialize(o: Any): String {
        return if (kind == 23.toByte()) {
            val s = o as NetworkInfo
            val jsonObject = JsonObject()
            // Connectivity is always written; each later field is added only when non-null, so
            // absent values leave their keys out.
            jsonObject.add("connectivity", s.connectivity.toJson())
            val str = s.carrierName
            if (str != null) jsonObject.addProperty("carrier_name", str)
            val l = s.carrierId
            if (l != null) JsonHelpers.addProperty(l, jsonObject, "carrier_id")
            val l2 = s.upKbps
            if (l2 != null) JsonHelpers.addProperty(l2, jsonObject, "up_kbps")
            val l3 = s.downKbps
            if (l3 != null) JsonHelpers.addProperty(l3, jsonObject, "down_kbps")
            val l4 = s.strength
            if (l4 != null) JsonHelpers.addProperty(l4, jsonObject, "strength")
            val str2 = s.cellularTechnology
            if (str2 != null) jsonObject.addProperty("cellular_technology", str2)
            jsonObject.asJsonObject.toString()
        } else {
            val s = o as RumEventMeta.View
            val jsonObject = JsonObject()
            // View metadata always carries these three keys, with documentVersion boxed as a Long
            // number.
            jsonObject.addProperty("type", "view")
            jsonObject.addProperty("viewId", s.viewId)
            jsonObject.addProperty("documentVersion", java.lang.Long.valueOf(s.documentVersion))
            jsonObject.toString()
        }
    }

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
            // Shifts i left by 8 bits and ORs in i2, so i=0x12, i2=0x34 gives 0x1234 and the text
            // 00001234. A negative i2 sign-extends and sets every upper bit, so i2=-1 gives
            // ffffffff.
            val j = (i.toLong() shl 8) or i2.toLong()
            return TextJoiner.join("#", java.lang.Long.toHexString(j and 4294967295L).padStart(8, '0'))
        }

        @JvmStatic
        fun applyInsets(x: Long, y: Long, width: Long, height: Long, xw: ClipShape?): InsetsResult {
            val left = (xw?.left ?: 0L) + x
            val right = x + width - (xw?.right ?: 0L)
            val top = (xw?.top ?: 0L) + y
            val bottom = y + height - (xw?.bottom ?: 0L)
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
                    // Any other subtype reports an unmatched branch and, if that call returns,
                    // yields null.
                    Unreachable.noWhenBranchMatched()
                    null
                }
            }

        @JvmStatic
        fun toJvmDescriptor(gb: PrimitiveTypeFields): String? =
            when (gb) {
                is ForwardingWrapper ->
                    "[" + toJvmDescriptor(gb.delegate)
                is PrimitiveTypeSignature -> {
                    val primitiveType = gb.primitiveType
                    primitiveType?.desc ?: "V"
                }
                is StringValueItem ->
                    "L" + gb.text + ';'
                else -> {
                    Unreachable.noWhenBranchMatched()
                    null
                }
            }

        @JvmStatic
        fun protocolNames(list: List<Protocol>): ArrayList<String> {
            val protocols = list.filter { protocol: Protocol ->
                protocol != Protocol.HTTP_1_0
            }

            return protocols
                .mapTo(ArrayList<String>(protocols.size)) { protocol: Protocol -> protocol.toString() }
        }

        @JvmStatic
        fun encodeProtocols(list: List<Protocol>): ByteArray {
            // Builds the ALPN wire form, so [HTTP_2] yields the bytes 2, 'h', '2'; writeByte keeps
            // only the low 8 bits of each length.
            val buffer = Buffer()
            for (protocol in protocolNames(list)) {
                // Each name is written after a one-byte length prefix.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            // Drains the whole buffer into the returned array.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Maps a JVM type descriptor to its descriptor model; arrays are parsed recursively.
         */
        @JvmStatic
        fun parseJvmDescriptor(s: String): PrimitiveTypeFields {
            // An empty string throws here, because the first character is read unconditionally.
            val c = s[0]
            // Primitive codes are matched first, against the first descriptor character of each
            // JvmPrimitiveType, before the special cases below.
            val primitiveType = JvmPrimitiveType.values().firstOrNull { it.desc[0] == c }
            if (primitiveType != null) {
                return PrimitiveTypeSignature(primitiveType)
            }
            return when (c) {
                'V' ->
                    PrimitiveTypeSignature(null)
                '[' ->
                    ForwardingWrapper(parseJvmDescriptor(s.substring(1)))
                else -> {
                    if (c == 'L') {
                        s.endsWith(';')
                    }
                    // Any other leading character is treated as an object type: the string goes to
                    // SharedUtils.stripEnds with 1 and 1, and the result is wrapped in a
                    // StringValueItem.
                    StringValueItem(SharedUtils.stripEnds(1, 1, s))
                }
            }
        }
    }
}
