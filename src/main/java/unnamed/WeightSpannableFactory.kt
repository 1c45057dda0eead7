/*
 * Turns a view's text into a SpannableString and replaces each StyleSpan with a span that sets a
 * Market typeface, resolved from the factory's weight and that span's bold or italic style. The
 * replacement keeps the original start and end. A span whose typeface resolves to null keeps its
 * StyleSpan.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import com.squareup.marketfont.`MarketFont$Weight`

/** Makes a view's spannable text draw its bold and italic spans in the Market typeface of the view's weight. */
class WeightSpannableFactory(
  private val context: Context,
  private val weight: `MarketFont$Weight`?,
) : Spannable.Factory() {
  override fun newSpannable(source: CharSequence): Spannable {
    val spannable = SpannableString(source)
    // getSpans returns a new array, so removing spans inside the loop leaves the iteration intact.
    for (span in spannable.getSpans(0, spannable.length, StyleSpan::class.java)) {
      val typeface = CacheIndexReader.resolveTypeface(context, weight, Typeface.defaultFromStyle(span.style)) ?: continue
      spannable.setSpan(
        MarketTypefaceSpan(typeface), spannable.getSpanStart(span), spannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
      spannable.removeSpan(span)
    }
    return spannable
  }

  /**
   * Sets the typeface for both measuring and drawing, so the measured line widths match the glyphs
   * that are drawn.
   */
  private class MarketTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
      paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
      paint.typeface = typeface
    }
  }
}
