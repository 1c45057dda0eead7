package com.ui.theming

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

/** A frame that takes the theme handed down to it and reads its XML attributes through [attributeReader]. */
abstract class ThemedLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Themeable {
    val attributeReader = ThemeAttributes(context, attrs)
}

/** Reads a themed view's XML attributes: single attributes by id, or one index of a styleable. */
class ThemeAttributes(private val context: Context, private val attrs: AttributeSet?) {
    private inline fun <T> read(ids: IntArray, block: (TypedArray) -> T): T {
        val array = context.obtainStyledAttributes(attrs, ids)
        try {
            return block(array)
        } finally {
            array.recycle()
        }
    }

    /** The theme color an enum attribute names (its value is the [ThemeColor]'s ordinal), or null when absent. */
    fun getThemeColor(styleable: IntArray, index: Int): ThemeColor? =
        read(styleable) { ThemeColor.entries.getOrNull(it.getInt(index, -1)) }

    fun getDimension(attr: Int, default: Int): Int = read(intArrayOf(attr)) { it.getDimensionPixelSize(0, default) }

    fun getBoolean(attr: Int, default: Boolean): Boolean = read(intArrayOf(attr)) { it.getBoolean(0, default) }

    fun getText(attr: Int): CharSequence? = read(intArrayOf(attr)) { it.getText(0) }

    fun readDrawableRes(styleable: IntArray, index: Int): Int = read(styleable) { it.getResourceId(index, 0) }

    fun readStyleRes(styleable: IntArray, index: Int): Int = read(styleable) { it.getResourceId(index, 0) }

    fun readInt(styleable: IntArray, index: Int): Int = read(styleable) { it.getInt(index, 0) }
}

/** A themed button that may run an animation, which stops when the button leaves the window. */
interface AnimatableButton {
    var currentAnimator: ValueAnimator?
    val button: Button
    val attributeReader: ThemeAttributes

    fun cancelAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /** The enabled state and text given in XML (the text only when the button has none of its own). */
    fun applyAttributes() {
        button.isEnabled = attributeReader.getBoolean(android.R.attr.enabled, true)
        val text = attributeReader.getText(android.R.attr.text)
        if (button.text.isNullOrBlank()) {
            button.text = text
        }
    }
}
