@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package parts.core

import androidx.compose.ui.unit.Constraints
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FixedSizePlaceable

/** Rules of the tree's copy of Compose's Placeable (sizes clamped to the constraints, the content centred). */
@RunWith(RobolectricTestRunner::class)
class PlaceableTest {
  @Test
  fun sizeIsClampedToTheConstraintsAndTheContentCentredInIt() {
    val placeable = FixedSizePlaceable(100, 50, 0)
    assertEquals(listOf(100, 50), listOf(placeable.width, placeable.height))
    placeable.setConstraints(Constraints(minWidth = 120, maxWidth = 200, minHeight = 0, maxHeight = 40).value)
    assertEquals(listOf(120, 40), listOf(placeable.width, placeable.height))
    // x 10 in the high half, y -5 in the low half.
    assertEquals((10L shl 32) or (-5L and 0xffffffffL), placeable.alignmentOffset)
  }
}
