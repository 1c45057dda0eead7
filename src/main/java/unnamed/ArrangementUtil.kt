@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Compose's `Arrangement.placeSpaceBetween` (internal to foundation-layout) for the Java copies of its arrangements. */
object ArrangementUtil {
  @JvmStatic
  fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) =
    Arrangement.placeSpaceBetween(totalSize, sizes, outPositions, reverseInput)
}
