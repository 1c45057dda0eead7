/*
 * Wraps a subclass-supplied Button in a themed frame that takes the clicks, while the inner button
 * only mirrors the enabled state and shows text. Subclasses supply button() and call
 * applyAttributes once it returns a usable button.
 */
package com.s.ke

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R

internal sealed class ButtonView(
    context: Context,
    attributeSet: AttributeSet?,
) : ThemedFrameLayout(context, attributeSet) {

    abstract fun button(): Button

    fun applyAttributes() {
        val enabled = attributes().readBoolean(android.R.attr.enabled, true)
        val text = attributes().readText(android.R.attr.text)
        // The frame handles clicks and the inner button is made non-clickable, so taps land on
        // this view.
        isClickable = true
        button().isClickable = false
        isEnabled = enabled
        button().isEnabled = enabled
        // Text from the attribute is used only when the button has none yet.
        if (button().text.isNullOrBlank()) { setText(text) }

        (button() as? MaterialButton)?.let { button ->
            val cornerRadius = attributes().readDimension(R.attr.cornerRadius, -1)
            if (cornerRadius != -1) { button.cornerRadius = cornerRadius }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button().isEnabled = enabled
    }

    fun setText(resource: Int) { button().setText(resource) }
    fun setText(text: CharSequence?) { button().text = text }
}
