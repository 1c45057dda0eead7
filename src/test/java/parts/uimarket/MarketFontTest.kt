/*
 * Constructs the SDK's MarketTextView and MarketButton from Robolectric attribute sets and checks
 * how a weight attribute maps to a weight and a typeface. A helper maps a weight and a Typeface
 * style to raw font files. An android:fontFamily attribute leaves the view with no Market weight
 * at all.
 */
package parts.uimarket

import android.graphics.Typeface
import com.squareup.marketfont.MarketButton
import com.squareup.marketfont.MarketTextView
import com.squareup.marketfont.`MarketFont$Weight`
import com.squareup.sdk.mobilepayments.builder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CacheIndexReader

/** The Market font of the SDK's text views: the weight in the layout picks the typeface file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketFontTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun theLayoutWeightPicksTheTypeface() {
    // The weight attribute's "bold" value is parsed to the BOLD weight.
    val bold = MarketTextView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.weight, "bold").build())
    assertEquals(`MarketFont$Weight`.BOLD, bold.weight)
    // Built with no attribute set, the button falls back to REGULAR.
    val plain = MarketButton(context)
    assertEquals(`MarketFont$Weight`.REGULAR, plain.weight)
    assertNotSame(bold.typeface, plain.typeface)
    // assertSame demands the very object that resolveTypeface returns for BOLD with a null third
    // argument, not merely an equal one.
    assertSame(CacheIndexReader.resolveTypeface(context, `MarketFont$Weight`.BOLD, null), bold.typeface)
    // A bold style takes the bold file whatever the weight; italic its italic file.
    assertEquals(R.raw.square_sans_text_bold_italic, `MarketFont$Weight`.resourceIdFor(`MarketFont$Weight`.MEDIUM, Typeface.BOLD_ITALIC))
    assertEquals(R.raw.square_sans_text_medium_italic, `MarketFont$Weight`.resourceIdFor(`MarketFont$Weight`.MEDIUM, Typeface.ITALIC))
  }

  @Test
  fun aFontFamilyInTheLayoutKeepsTheMarketWeightOut() {
    val view = MarketTextView(
      context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.fontFamily, "monospace").build(),
    )
    // A null weight, not REGULAR, marks a view whose font comes from fontFamily.
    assertNull(view.weight)
  }
}
