/*
 * Collects kotlinx.serialization serializers for Kotlin's built-in types into one map keyed by
 * KClass. The map is built once, when the object is first accessed. Strings, chars, signed numbers
 * and their arrays, ULong, UInt, UShort, UByte, Boolean, Unit and Nothing are always registered.
 * Duration, the four unsigned arrays, Uuid and Instant are each added only if their classes load
 * at runtime.
 */
package unnamed

import kotlin.UByte
import kotlin.Unit
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.*

object BuiltinSerializers {
    @OptIn(ExperimentalTime::class, ExperimentalUuidApi::class)
    @JvmField
    val serializers: Map<KClass<*>, KSerializer<*>> = buildMap<KClass<*>, KSerializer<*>> {
        this[String::class]             = String.serializer()
        this[Char::class]               = Char.serializer()
        this[CharArray::class]          = CharArraySerializer()
        this[Double::class]             = Double.serializer()
        this[DoubleArray::class]        = DoubleArraySerializer()
        this[Float::class]              = Float.serializer()
        this[FloatArray::class]         = FloatArraySerializer()
        this[Long::class]               = Long.serializer()
        this[LongArray::class]          = LongArraySerializer()
        this[ULong::class]          = ULong.serializer()
        this[Int::class]                = Int.serializer()
        this[IntArray::class]           = IntArraySerializer()
        this[UInt::class] = UInt.serializer()
        this[Short::class]              = Short.serializer()
        this[ShortArray::class]         = ShortArraySerializer()
        this[UShort::class] = UShort.serializer()
        this[Byte::class]               = Byte.serializer()
        this[ByteArray::class]          = ByteArraySerializer()
        this[UByte::class]              = UByte.serializer()
        this[Boolean::class]            = Boolean.serializer()
        this[BooleanArray::class]       = BooleanArraySerializer()
        this[Unit::class]               = Unit.serializer()
        // Nothing has no instances, so this entry can only be found by type and is never given a
        // value to encode.
        this[Nothing::class]               = NothingSerializer()
        // The remaining types may be missing at runtime; they are skipped when they are.
        try {
            this[Duration::class]           = Duration.serializer()
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[ULongArray::class] = ULongArraySerializer()
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[UIntArray::class] = UIntArraySerializer()
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[UShortArray::class] = UShortArraySerializer()
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[UByteArray::class] = UByteArraySerializer()
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[Uuid::class]               = Uuid.serializer()
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[Instant::class]            = Instant.serializer()
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
    }
}
