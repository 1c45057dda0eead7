@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException

/**
 * The end of the generated deserializers' element loops: an element index that the descriptor
 * doesn't name is refused with UnknownFieldException. The call sites read it as
 * reportUnknownIndex, throwUnknownIndex, unknownField, reportUnknownElement ... with the same
 * argument; this is the one name.
 */
object ErrorReporter3 {
    @JvmStatic
    fun throwUnknownField(index: Int): Nothing = throw UnknownFieldException(index)

    /** kotlin-reflect's internal failure: the message, then the reflected item (TypeArgumentComputation's type). */
    @JvmStatic
    fun reflectionError(item: Any?, message: String): Nothing =
        throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError(message + item)

    /** A warning joined from its pieces (TracerRegistry: a tracer registered twice). */
    @JvmStatic
    fun log(vararg parts: Any?) {
        android.util.Log.w("ErrorReporter3", parts.joinToString(""))
    }
}
