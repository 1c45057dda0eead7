/*
 * Checks UniversalAdapter branches chosen by its TYPE constants: Lottie colour and number parsing,
 * an inside content scale, a space-between arrangement and a native library load reported to
 * SoLoader observers. Values are read through a Lottie JsonReader over an okio Buffer, and sizes
 * are packed as two raw float bit patterns in one long.
 */
package parts.core

import android.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.airbnb.lottie.parser.moshi.JsonReader
import com.facebook.soloader.observer.Observer
import java.lang.reflect.Proxy
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NativeLoadHooks
import unnamed.UniversalAdapter

/** Rules of the merged UniversalAdapter's cases (Lottie values, the inside content scale, space-between). */
@RunWith(RobolectricTestRunner::class)
class UniversalAdapterTest {
  private fun reader(json: String) = JsonReader.of(Buffer().writeUtf8(json))

  /**
   * Width goes in the high 32 bits and height in the low 32. The mask keeps a negative height's
   * sign bits out of the width half.
   */
  private fun packed(w: Float, h: Float) = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)

  @Test
  fun colorsInTheUnitRangeAreScaledAndAlphaDefaultsToOpaque() {
    // All three components are at most 1, so each is scaled by 255, with 0.5 giving 127, and the
    // missing alpha becomes 255.
    assertEquals(Color.argb(255, 255, 0, 127), UniversalAdapter.TYPE_2.parseValue(reader("[1, 0, 0.5]"), 1f))
    assertEquals(Color.argb(10, 200, 100, 50), UniversalAdapter.TYPE_2.parseValue(reader("[200, 100, 50, 10]"), 1f))
  }

  @Test
  fun otherKindsReadANumberOrAnArraysFirstTimesTheScaleRounded() {
    // 1.5 times scale 2 gives 3. For an array only the first element counts: 4 × 2 = 8.
    assertEquals(3, UniversalAdapter.TYPE_3.parseValue(reader("1.5"), 2f))
    assertEquals(8, UniversalAdapter.TYPE_3.parseValue(reader("[4, 9, 9]"), 2f))
  }

  @Test
  fun insideScaleIsOneWhenTheSourceFitsElseTheSmallerRatio() {
    assertEquals(packed(1f, 1f), UniversalAdapter.TYPE_4.computeScaleFactor(packed(10f, 10f), packed(20f, 30f)))
    // The 40 by 20 source is wider than the 20-wide destination, so the factor is min(20/40,
    // 30/20) = 0.5 on both axes.
    assertEquals(packed(0.5f, 0.5f), UniversalAdapter.TYPE_4.computeScaleFactor(packed(40f, 20f), packed(20f, 30f)))
  }

  @Test
  fun spaceBetweenPutsTheGapsBetweenItemsFromTheLayoutsStart() {
    val out = IntArray(3)
    with(UniversalAdapter.TYPE_5) { Density(1f).arrange(100, intArrayOf(10, 10, 10), LayoutDirection.Ltr, out) }
    // Three 10-wide items in 100 leave 70, split into two gaps of 35, so the items start at 0, 45
    // and 90.
    assertArrayEquals(intArrayOf(0, 45, 90), out)
    with(UniversalAdapter.TYPE_5) { Density(1f).arrange(100, intArrayOf(10, 20, 10), LayoutDirection.Rtl, out) }
    // In Rtl, widths 10, 20 and 10 leave 60 in two gaps of 30, and the first item sits at the
    // right edge, at 90.
    assertArrayEquals(intArrayOf(90, 40, 0), out)
    assertEquals("Arrangement#SpaceBetween", UniversalAdapter(11).toString())
  }

  @Test
  fun aLibraryLoadIsReportedToTheRegisteredObserversWithItsOutcome() {
    val calls = mutableListOf<Pair<String, Any?>>()
    val observer = Proxy.newProxyInstance(Observer::class.java.classLoader, arrayOf(Observer::class.java)) { _, method, args ->
      calls += method.name to args.last()
      null
    } as Observer
    // The observer array is global, so the finally block clears it to keep it out of other tests.
    NativeLoadHooks.listeners.set(arrayOf(observer))
    try {
      val error = assertThrows(UnsatisfiedLinkError::class.java) { UniversalAdapter.TYPE_2.loadLibrary(4, "/nonexistent/libmissing.so") }
      assertEquals(listOf("onSoFileLoaderLoadStart" to 4, "onSoFileLoaderLoadEnd" to error), calls)
    } finally {
      NativeLoadHooks.listeners.set(null)
    }
  }
}
