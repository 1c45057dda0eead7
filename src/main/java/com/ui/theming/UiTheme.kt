package com.ui.theming

import android.view.View
import androidx.core.graphics.ColorUtils

/** A theme: the color (ARGB) of each [ThemeColor] it defines. */
class UiTheme(private val colors: Map<ThemeColor, Int>) {
    fun colorFor(color: ThemeColor): Int? = colors[color]
}

/** A view that takes the theme a [ThemedFrameLayout] above it hands down. */
interface Themeable {
    fun updateTheme(theme: UiTheme)
}

/** The theme of the nearest [ThemedFrameLayout] above [view] that has been given one, or null. */
internal fun findTheme(view: View): UiTheme? {
    var parent = view.parent
    while (parent != null) {
        if (parent is ThemedFrameLayout) {
            parent.cachedStripeTheme?.let { return it }
        }
        parent = parent.parent
    }
    return null
}

internal fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
