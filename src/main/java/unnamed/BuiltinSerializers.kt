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
import kotlinx.serialization.builtins.serializer

/**
 * Maps a class to its serializer. Classes that fail to load at runtime get no entry, so a lookup
 * can return null even for a type listed here.
 */
object BuiltinSerializers {
    @OptIn(ExperimentalTime::class, ExperimentalUuidApi::class)
    @JvmField
    val serializers: Map<KClass<*>, KSerializer<*>> = buildMap<KClass<*>, KSerializer<*>> {
        this[String::class]             = String.serializer()
        this[Char::class]               = BuiltinCharSerializer
        this[CharArray::class]          = BuiltinCharArraySerializer
        this[Double::class]             = BuiltinDoubleSerializer
        this[DoubleArray::class]        = BuiltinDoubleArraySerializer
        this[Float::class]              = BuiltinFloatSerializer
        this[FloatArray::class]         = BuiltinFloatArraySerializer
        this[Long::class]               = BuiltinLongSerializer
        this[LongArray::class]          = BuiltinLongArraySerializer
        this[ColorComparator::class]          = ColorComparatorSerializer
        this[Int::class]                = Int.serializer()
        this[IntArray::class]           = BuiltinIntArraySerializer
        this[UnsignedInt::class] = UnsignedIntSerializer
        this[Short::class]              = BuiltinShortSerializer
        this[ShortArray::class]         = BuiltinShortArraySerializer
        this[UnsignedShort::class] = UnsignedShortSerializer
        this[Byte::class]               = BuiltinByteSerializer
        this[ByteArray::class]          = BuiltinByteArraySerializer
        this[UByte::class]              = BuiltinUByteSerializer
        this[Boolean::class]            = Boolean.serializer()
        this[BooleanArray::class]       = BuiltinBooleanArraySerializer
        this[Unit::class]               = BuiltinUnitSerializer
        this[Void::class]               = BuiltinVoidSerializer
        // The remaining types may be missing at runtime; they are skipped when they are.
        try {
            // Each entry has its own try, so a class that fails to load drops only its own key and
            // not the entries after it. It also keeps the object's initialization from failing.
            this[Duration::class]           = BuiltinDurationSerializer
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        // The unsigned array types are optional in the same way, each skipped independently.
        try {
            this[UnsignedLongArray::class] = UnsignedLongArraySerializer
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[UnsignedIntArray::class] = UnsignedIntArraySerializer
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[UnsignedShortArray::class] = UnsignedShortArraySerializer
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[UnsignedByteArray::class] = UnsignedByteArraySerializer
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            // Uuid and Instant come from opted-in experimental APIs, so a runtime without them
            // simply leaves these keys absent.
            this[Uuid::class]               = BuiltinUuidSerializer
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            this[Instant::class]            = BuiltinInstantSerializer
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
    }
}
