/*
 * Base frame for themed views. It reads layout attributes lazily on first use, and it re-applies
 * the theme on window attach and whenever a bindTheme-backed property changes to a different
 * value. When no theme state is found, both of these steps are skipped.
 */
package com.s.ke

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.Delegates

internal abstract class ThemedFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet),
    ThemeAware {
    private val lazyAttributes = lazy { AttributeReader(context, attributeSet) }

    fun attributes() = lazyAttributes.value

    // Re-applies the current theme whenever the delegated value changes.
    fun <T> bindTheme(initialValue: T) =
        Delegates.observable(initialValue, onChange = { _, oldTheme, newTheme ->
            if (oldTheme != newTheme) { themeState()?.let { applyTheme(it) } }
        })

    /**
     * The starting theme color is read from attributes when the subclass property is initialized.
     */
    fun themeColor(styleable: IntArray, index: Int, default: ThemeColor) =
        bindTheme(attributes().readThemeColor(styleable, index, default))

    private fun themeState() = BuildObservers.themeStateOf(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        themeState()?.let { applyTheme(it) }
    }
}
