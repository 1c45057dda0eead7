package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Prints a packed color (a Compose Color's value) the way Color prints itself, for the Java
 * toString methods that hold colors as raw longs.
 */
object ColorValues {
    @JvmStatic
    fun toColorString(color: Long): String = Color(color.toULong()).toString()
}
