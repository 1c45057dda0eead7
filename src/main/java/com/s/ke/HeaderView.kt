/*
 * Shows a themed header in an inflated TextView, configured from StripeHeader attributes at
 * construction. The autoSize, ellipsize and maxLines fields are declared before init, so they are
 * already read when init applies text appearance, auto-size and ellipsizing. When ellipsizing,
 * onMeasure caps maxLines to the lines that fit the given height, and changing the text requests a
 * new layout so that cap is recomputed.
 */
package com.s.ke

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.stripe.cots.R
import com.s.databinding.HeaderBinding
import kotlin.properties.Delegates

internal class HeaderView(
    context: Context,
    attributeSet: AttributeSet?,
) : ThemedFrameLayout(context, attributeSet) {
    private val binding = HeaderBinding.inflate(LayoutInflater.from(context), this)
    private val textView: TextView = binding.header

    /**
     * The observer runs only on later assignments, starting with the one in init.
     */
    var text by Delegates.observable<CharSequence?>(null) { _, _, newText ->
        textView.text = newText
        if (ellipsize) {
            requestLayout()
        }
    }

    var textColor by themeColor(
        styleable = R.styleable.StripeHeader,
        index = R.styleable.StripeHeader_stripe_textThemeColor,
        default = ThemeColor.Base9,
    )

    private val autoSize =
        attributes().readStyleBoolean(R.styleable.StripeHeader, R.styleable.StripeHeader_stripe_autoSize, false)

    private val ellipsize =
        attributes().readStyleBoolean(R.styleable.StripeHeader, R.styleable.StripeHeader_stripe_ellipsizeEnd, false)

    /**
     * Int.MAX_VALUE stands for no maxLines attribute; resolveMaxLines turns it into 1 when
     * auto-sizing.
     */
    private val maxLines =
        attributes().readStyleIntOrDefault(R.styleable.StripeHeader, R.styleable.StripeHeader_android_maxLines, Int.MAX_VALUE)

    override fun applyTheme(state: ThemeState) {
        textView.setTextColor(state.color(textColor))
    }

    init {
        text = attributes().readText(android.R.attr.text)
        applyTextAppearance()
        if (autoSize) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            textView.maxLines = resolveMaxLines()
        }

        textView.ellipsize = if (ellipsize) TextUtils.TruncateAt.END else null
    }

    private fun applyTextAppearance() {
        // Falls back to the default header text appearance when none is given.
        val textAppearanceResId = attributes().readStyleInt(
            R.styleable.StripeHeader,
            R.styleable.StripeHeader_stripe_textAppearance,
            R.style.Stripe_UiComponents_TextAppearance_Header_Default,
        )
        textView.setTextAppearance(textAppearanceResId)

        val gravity = attributes().readInt(android.R.attr.gravity, -1)
        if (gravity != -1) {
            textView.gravity = gravity
        }
    }

    fun setTypeface(fontResId: (Int)) {
        val typeface = ResourcesCompat.getFont(context, fontResId)
        textView.typeface = typeface
    }

    private fun resolveMaxLines(): Int {
        val resolvedMaxLines = maxLines
        if (resolvedMaxLines != Int.MAX_VALUE) {
            return resolvedMaxLines
        }
        return if (autoSize) {
            1
        } else {
            Int.MAX_VALUE
        }
    }

    // When ellipsizing, limit the lines to those that fit into the available height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ellipsize) {
            val englishMaxLines = resolveMaxLines()
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val maxAvailableHeight = when (heightMode) {
                MeasureSpec.EXACTLY,
                MeasureSpec.AT_MOST,
                -> MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
                else -> Int.MAX_VALUE
            }
            // A line height of 0 is skipped so the division below never divides by zero.
            val lineHeight = textView.lineHeight
            if (lineHeight > 0 && maxAvailableHeight < Int.MAX_VALUE) {
                // Example: AT_MOST 100 with 10 padding top and bottom leaves 80, and a line height
                // of 20 fits 4 lines, capped by resolveMaxLines (1 when auto-sizing without
                // maxLines). When no whole line fits, or the height is UNSPECIFIED, maxLines is
                // left as it was.
                val linesThatFit = maxAvailableHeight / lineHeight
                if (linesThatFit > 0) {
                    textView.maxLines = linesThatFit.coerceAtMost(englishMaxLines)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
