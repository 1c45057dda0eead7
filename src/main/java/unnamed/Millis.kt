@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/**
 * Compose's `TextUnit` members for the Java copies that hold a text unit as its packed long (`TextIndent`):
 * Java can't call a value class's own `toString`/`equals`, whose JVM names carry the `-impl` suffix.
 */
object Millis {
    @JvmStatic
    fun format(packedValue: Long): String = TextUnit(packedValue).toString()

    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = TextUnit(first) == TextUnit(second)

    /** The unit's raw bits (`TextUnit.type`'s value). */
    @JvmStatic
    fun getType(packedValue: Long): Long = TextUnit(packedValue).rawType

    @JvmStatic
    fun getValue(packedValue: Long): Float = TextUnit(packedValue).value
}
