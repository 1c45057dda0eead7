/*
 * Checks DensityHolder's unit conversions against Compose's own Density, with the density and font
 * scale supplied per test through a DensityProvider. Sp goes to pixels through font scale and then
 * density. Dp to sp is linear below a font-scale threshold and follows tables above it. Non-sp
 * units are refused, and infinite and packed size values are checked at the edges.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package parts.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DensityConverter
import unnamed.DensityHolder
import unnamed.DensityProvider

/** Rules of the tree's copy of Compose's Density (DensityConverter), read through a draw cache's DensityHolder. */
@RunWith(RobolectricTestRunner::class)
class DensityConverterTest {
  private fun holder(density: Float, fontScale: Float) = DensityHolder().apply {
    densityProvider = DensityProvider {
      object : DensityConverter {
        override fun getDensity() = density

        override fun getFontScale() = fontScale
      }
    }
  }

  @Test
  fun spGoesToPixelsThroughFontScaleThenDensity() {
    // 8sp at font scale 1 and density 2.5 gives 8 × 1 × 2.5 = 20 pixels.
    assertEquals(20f, holder(2.5f, 1f).toPx(8.sp.packedValue), 0f)
    assertEquals(with(Density(2f, 1.5f)) { 18.sp.toPx() }, holder(2f, 1.5f).toPx(18.sp.packedValue), 0.001f)
  }

  @Test
  fun dpToSpIsLinearBelowOnePointZeroThreeAndUsesTheTablesAbove() {
    // Font scale 1.02 lies below the threshold and density is 1, so 10.2 converts linearly: 10.2 /
    // 1.02 = 10sp.
    assertEquals(10f.sp.packedValue, holder(1f, 1.02f).toSp(10.2f))
    val nonLinear = with(Density(1f, 1.8f)) { 40.dp.toSp() }
    assertEquals(nonLinear.packedValue, holder(1f, 1.8f).toSp(40f))
  }

  @Test
  fun onlySpConvertsToPixels() {
    val e = assertThrows(IllegalStateException::class.java) { holder(2f, 1f).toPx(1.em.packedValue) }
    assertEquals("Only Sp can convert to Px", e.message)
  }

  @Test
  fun infinitePixelsRoundToMaxIntAndUnspecifiedSizesPassThrough() {
    assertEquals(Int.MAX_VALUE, holder(2f, 1f).roundToPx(Float.NEGATIVE_INFINITY))
    // Both size conversions return this packed value unchanged.
    assertEquals(9205357640488583168L, holder(2f, 1f).toDpSize(9205357640488583168L))
    assertEquals(9205357640488583168L, holder(2f, 1f).toPxSize(9205357640488583168L))
  }
}
