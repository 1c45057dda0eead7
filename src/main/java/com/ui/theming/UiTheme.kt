package com.ui.theming

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils

/** A theme: the color (ARGB) of each [ThemeColor] it defines. */
class UiTheme(private val colors: Map<ThemeColor, Int>) {
    fun colorFor(color: ThemeColor): Int? = colors[color]

    fun colorStateListFor(color: ThemeColor): ColorStateList? = colorFor(color)?.let { ColorStateList.valueOf(it) }

    internal fun colorStateListOf(colors: Map<ViewState, ThemeColor>): ColorStateList? =
        colorStateListWithAlphas(colors, emptyMap())

    /** One color a view state, each with its alpha (1 when none is given); null when the theme lacks one of them. */
    internal fun colorStateListWithAlphas(colors: Map<ViewState, ThemeColor>, alphas: Map<ViewState, Float>): ColorStateList? {
        val states = colors.keys.map { it.state }.toTypedArray()
        val values = colors.map { (state, color) ->
            val argb = colorFor(color) ?: return null
            ColorUtils.setAlphaComponent(argb, (Color.alpha(argb) * (alphas[state] ?: 1f)).toInt())
        }
        return ColorStateList(states, values.toIntArray())
    }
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
