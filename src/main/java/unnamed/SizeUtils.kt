@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's `Constraints` read from its packed long, for the Java copies that hold it unboxed. */
class SizeUtils {
  companion object {
    /** A placeable's constraints before any are set (Compose's private `DefaultConstraints`, `Constraints()`). */
    @JvmField
    val DEFAULT_CONSTRAINTS: Long = Constraints().value

    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)

    // The bounds, each read from the packed constraints.
    @JvmStatic fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
  }
}
