/*
 * Renders a localized string resource with the surcharged amount substituted into it, as a styled
 * Market label. The pattern is filled through a PhraseRegistry and formatted by
 * SpannedTextBuilder, with each substituted value tagged by a KeySpan. The span positions are then
 * used to rebuild an AnnotatedString that splices the styled values back into the formatted text.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketText as labelText
import com.squareup.ui.market.text.PhraseRegistry
import com.squareup.ui.market.text.TextValue
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import unnamed.KeySpan
import unnamed.LabelStyle
import unnamed.NamedRange
import unnamed.SpannedTextBuilder

/**
 * The amount string is wrapped as an AnnotatedString with no styling, so the label's style comes
 * only from marketLabelStyle.
 */
@Composable
internal fun AmountWithCreditCardSurchargeText(
    amountWithCreditCardSurcharge: String,
    marketLabelStyle: LabelStyle,
) {
    val pattern = stringResource(R.string.mpsdk_amount_with_credit_card_surcharging)
    val context = LocalContext.current
    val fillValues: PhraseRegistry.() -> Unit = {
        PhraseRegistry.addPhrase(this, "amount_with_credit_card_surcharge", StyledText(amountWithCreditCardSurcharge))
    }
    val registry = PhraseRegistry(pattern)
    registry.fillValues()

    // Resolve every registered value against the current context.
    val values = (registry.phrases as Map<String, (Context) -> StyledText>).mapValues { (_, value) -> value(context) }
    val optionalValues = (registry.fallbacks as Map<String, (Context) -> StyledText>).mapValues { (_, value) -> value(context) }

    // Format the pattern, marking each substituted value with a span that carries its key.
    val formatter = SpannedTextBuilder(registry.name)
    for ((key, value) in values) {
        val marked = SpannableString(value.text)
        // The KeySpan covers the whole value, so its start and end later mark exactly where the
        // formatter placed that value in the output.
        marked.setSpan(KeySpan(key), 0, marked.length, 0)
        formatter.put(marked, key)
    }
    for ((key, value) in optionalValues) {
        val marked = SpannableString(value.text)
        marked.setSpan(KeySpan(key), 0, marked.length, 0)
        // Optional values are put only when their key is already in formatter.keys, while the
        // values put in the loop above are added without that check.
        if (key in formatter.keys) {
            formatter.put(marked, key)
        }
    }
    val formatted = formatter.format()
    val spannable = formatted as? Spannable
    // When format() returns a non-Spannable, no span positions exist, and the plain formatted text
    // is used without the substituted styles.
    val annotatedString = if (spannable == null) {
        StyledText(formatted.toString())
    } else {
        // Rebuild the text, replacing each marked range with its styled value.
        val spans = spannable.getSpans(0, spannable.length, KeySpan::class.java)
        val ranges = Array(spans.size) { index ->
            val span = spans[index]
            NamedRange(span.key, spannable.getSpanStart(span), spannable.getSpanEnd(span))
        }
        // Sorting by start lets one forward pass copy the gaps in order. For example, plain text
        // "Pay X now" with a range at 4..5 appends "Pay ", then the styled value, then " now" at
        // the final append.
        ranges.sortBy { it.start }
        val plain = spannable.toString()
        val builder = AnnotatedStringBuilder()
        var position = 0
        for (range in ranges) {
            builder.append(plain.substring(position, range.start))
            // Each range key comes from a value that was put into the formatter, so one of the two
            // maps holds it. For a key in both maps, values takes precedence.
            builder.append(values[range.label] ?: optionalValues[range.label]!!)
            position = range.end
        }
        builder.append(plain.substring(position))
        builder.toAnnotatedString()
    }

    labelText(
        text = TextValue(annotatedString),
        style = marketLabelStyle,
    )
}
