package com.s.ke

import android.view.View
import com.ui.theming.Themeable
import com.ui.theming.UiTheme
import com.ui.theming.findTheme

internal typealias ThemeColor = com.ui.theming.ThemeColor

/** The theme's colors as the kit's views read them. */
internal class ThemeState(private val theme: UiTheme) {
    fun colorOrNull(color: ThemeColor): Int? = theme.colorFor(color)

    fun color(color: ThemeColor): Int = checkNotNull(colorOrNull(color)) { "The theme has no $color" }
}

/** A view that applies the theme handed down to it, or found above it when it is attached. */
internal interface ThemeAware : Themeable {
    fun applyTheme(state: ThemeState)

    override fun updateTheme(theme: UiTheme) = applyTheme(ThemeState(theme))
}

internal object BuildObservers {
    fun themeStateOf(view: View): ThemeState? = findTheme(view)?.let(::ThemeState)
}
