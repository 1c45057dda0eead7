/*
 * Checks the tree's AndroidPath wrapper over android.graphics.Path. op combines two paths under an
 * integer code, setFillType maps an integer to a platform fill type, and addRoundRect builds a
 * rounded rectangle from a BorderState whose corner radii are packed into longs. Results are
 * compared by their bounds, or by the emptiness of an XOR against a platform path.
 */
package parts.core

import android.graphics.Path
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AndroidPath
import unnamed.BorderState
import unnamed.PathUtils

/** Rules of the tree's copy of Compose's AndroidPath (path operations, fill types, rounded rects). */
@RunWith(RobolectricTestRunner::class)
class AndroidPathTest {
  private fun rect(left: Float, top: Float, right: Float, bottom: Float) =
    PathUtils.createPath().apply { path.addRect(left, top, right, bottom, Path.Direction.CW) }

  private fun bounds(p: AndroidPath) = p.getBounds().let { listOf(it.left, it.top, it.right, it.bottom) }

  @Test
  fun opCodesPickTheOperationAndAnyOtherCodeIsXor() {
    val intersect = PathUtils.createPath()
    // Code 1 intersects: the overlap of 0–10 and 5–20 on both axes gives bounds 5, 5, 10, 10. Code
    // 0 below subtracts, leaving x from 0 to 5.
    assertTrue(intersect.op(rect(0f, 0f, 10f, 10f), rect(5f, 5f, 20f, 20f), 1))
    assertEquals(listOf(5f, 5f, 10f, 10f), bounds(intersect))
    val difference = PathUtils.createPath()
    difference.op(rect(0f, 0f, 10f, 10f), rect(5f, 0f, 20f, 10f), 0)
    assertEquals(listOf(0f, 0f, 5f, 10f), bounds(difference))
    val xor = PathUtils.createPath()
    xor.op(rect(0f, 0f, 10f, 10f), rect(5f, 0f, 20f, 10f), 3)
    assertEquals(listOf(0f, 0f, 20f, 10f), bounds(xor))
    // A null first path makes op return false.
    assertFalse(xor.op(null, rect(0f, 0f, 1f, 1f), 2))
  }

  @Test
  fun onlyFillTypeOneIsEvenOdd() {
    val p = PathUtils.createPath()
    p.setFillType(1)
    assertEquals(Path.FillType.EVEN_ODD, p.path.fillType)
    p.setFillType(2)
    assertEquals(Path.FillType.WINDING, p.path.fillType)
  }

  @Test
  fun roundRectTakesEachCornersPackedRadiiCounterClockwise() {
    // Width 40 goes in the high 32 bits and height 25 in the low 32, each as raw float bits.
    val radius = (java.lang.Float.floatToRawIntBits(40f).toLong() shl 32) or java.lang.Float.floatToRawIntBits(25f).toLong()
    val round = BorderState().apply { right = 100f; bottom = 50f; topLeft = radius }
    val p = PathUtils.createPath()
    AndroidPath.addRoundRect(p, round)
    assertEquals(listOf(0f, 0f, 100f, 50f), bounds(p))
    // Only the top-left corner is rounded, 40 wide and 25 high: the same shape as the platform's, nothing of either
    // left outside the other.
    val platform = Path().apply {
      addRoundRect(RectF(0f, 0f, 100f, 50f), floatArrayOf(40f, 25f, 0f, 0f, 0f, 0f, 0f, 0f), Path.Direction.CCW)
    }
    val diff = PathUtils.createPath()
    // XOR, code 3, keeps whatever lies in only one of the two paths, so an empty result means the
    // shapes match.
    assertTrue(diff.op(p, AndroidPath(platform), 3))
    assertTrue(diff.path.isEmpty)
  }
}
