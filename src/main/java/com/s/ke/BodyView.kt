/*
 * Shows themed body text in an inflated TextView and turns annotation spans whose value is "link"
 * into clickable spans that report to linkClickListener. Layout attributes are read once in init,
 * and setting text or hint passes the value straight to the inner view. applyTheme sets the text
 * and hint colors when the theme resolves them, stores the link color and re-runs applyText so
 * existing links pick up the tint.
 */
package com.s.ke

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.stripe.cots.R
import com.s.databinding.TerminalBodyBinding

internal class BodyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ThemedFrameLayout(context, attributeSet) {
    /**
     * Receives the link's position among the link annotations, counted in span order, and the
     * annotation's value.
     */
    fun interface LinkClickListener {
        fun onLinkClicked(index: Int, value: String)
    }

    // Does nothing until a listener is set.
    var linkClickListener: LinkClickListener = LinkClickListener { _, _ -> }

    /**
     * The setter forwards to applyText, so spanned text gets its links wired up at once; the null
     * initializer does not run the setter.
     */
    var text: CharSequence? = null
        set(newText) {
            field = newText
            applyText(newText)
        }

    private var hintText: CharSequence? = null

    /**
     * This is declared before init, so textView already exists when the text and hint setters run
     * there.
     */
    private val binding = TerminalBodyBinding.inflate(LayoutInflater.from(context), this)
    private val textView = binding.body

    var textColor by themeColor(
        styleable = R.styleable.StripeBodyView,
        index = R.styleable.StripeBodyView_stripe_textThemeColor,
        default = ThemeColor.Base7,
    )

    var hintColor by themeColor(
        styleable = R.styleable.StripeBodyView,
        index = R.styleable.StripeBodyView_stripe_hintThemeColor,
        default = ThemeColor.Base6,
    )

    var hint: CharSequence?
        get() = hintText
        set(newHint) {
            hintText = newHint
            applyHint(newHint)
        }

    /**
     * Null until applyTheme resolves ThemeColor.Secondary; while it is null, links stay clickable
     * but get no color span.
     */
    @ColorInt
    private var linkColor: Int? = null

    init {
        val attrs = attributes()
        text = attrs.readText(android.R.attr.text)
        hint = attrs.readText(android.R.attr.hint)
        // -1 marks an absent attribute, here and in the text size and maxLines reads below, and
        // leaves the inner view's own value in place.
        val gravity = attrs.readInt(android.R.attr.gravity, -1)
        if (gravity != -1) {
            textView.gravity = gravity
        }
        val textSize = attrs.readDimension(android.R.attr.textSize, -1)
        if (textSize != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        val autoSize = attrs.readBoolean(R.attr.stripe_autoSize, false)
        if (autoSize) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // With auto-size on, maxLines defaults to 1; a maxLines attribute read again below
            // sets the same value, and without one this default stays.
            val maxLines = attrs.readInt(R.attr.maxLines, 1)
            textView.maxLines = maxLines
        }
        val maxLines = attrs.readInt(R.attr.maxLines, -1)
        if (maxLines != -1) {
            textView.maxLines = maxLines
        }
        val ellipsize = attrs.readBoolean(R.attr.stripe_ellipsizeEnd, false)
        textView.ellipsize = if (ellipsize) TextUtils.TruncateAt.END else null
        val useMediumFont = attrs.readBoolean(R.attr.stripe_useMediumFont, false)
        if (useMediumFont) {
            val customFont = resources.getFont(R.font.inter_medium)
            textView.typeface = customFont
        }
    }

    override fun applyTheme(state: ThemeState) {
        state.colorOrNull(textColor)?.let { textView.setTextColor(it) }
        state.colorOrNull(hintColor)?.let { textView.setHintTextColor(it) }
        linkColor = state.colorOrNull(ThemeColor.Secondary)
        applyText(text)
    }

    private fun applyHint(hint: CharSequence?) {
        textView.hint = hint
    }

    private fun applyText(text: CharSequence?) {
        // Only spanned text is linkified and given LinkMovementMethod, which routes taps to
        // ClickableSpan; plain text clears the movement method. A SpannedString is copied into a
        // new SpannableString because it cannot take new spans, while a SpannableString is changed
        // in place.
        when (text) {
            is SpannableString -> {
                textView.text = linkify(text)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            is SpannedString -> {
                textView.text = linkify(SpannableString(text))
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
                textView.text = text
                textView.movementMethod = null
            }
        }
        textView.requestLayout()
    }

    inner class LinkSpan(
        private val index: Int,
        private val value: String
    ) : ClickableSpan() {
        /**
         * Skipping super keeps ClickableSpan's default link color and underline off; any tint
         * comes from the ForegroundColorSpan added in linkify.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            linkClickListener.onLinkClicked(index, value)
        }
    }

    // Turns "link" annotations into clickable spans, tinted with the link color when one is set.
    private fun linkify(spannable: SpannableString): SpannableString {
        // Spans are read from this snapshot while new spans go onto the passed spannable, so spans
        // added in the loop are not enumerated again. Example: text with two link annotations and
        // one other annotation yields LinkSpan indexes 0 and 1.
        val result = SpannedString.valueOf(spannable)
        val annotations = result
            .getSpans(0, result.length, Annotation::class.java)
            ?.toList()
            .orEmpty()
            .filter { it.value == "link" }

        annotations.forEachIndexed { index, annotation ->
            spannable.setSpan(
                LinkSpan(index, annotation.value),
                result.getSpanStart(annotation),
                result.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            linkColor?.let { color ->
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    result.getSpanStart(annotation),
                    result.getSpanEnd(annotation),
                    0,
                )
            }
        }
        return spannable
    }

    companion object
}
