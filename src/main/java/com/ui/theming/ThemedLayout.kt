package com.ui.theming

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.s.ke.AttributeReader

/** A frame that takes the theme handed down to it and reads its XML attributes through [attributeReader]. */
abstract class ThemedLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Themeable {
    val attributeReader = AttributeReader(context, attrs)
}

/** A themed button that may run an animation, which stops when the button leaves the window. */
interface AnimatableButton {
    var currentAnimator: ValueAnimator?
    val button: Button
    val attributeReader: AttributeReader

    fun cancelAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /** The enabled state and text given in XML (the text only when the button has none of its own). */
    fun applyAttributes() {
        button.isEnabled = attributeReader.readBoolean(android.R.attr.enabled, true)
        val text = attributeReader.readText(android.R.attr.text)
        if (button.text.isNullOrBlank()) {
            button.text = text
        }
    }
}
