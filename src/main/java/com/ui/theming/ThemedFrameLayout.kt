/*
 * Frame layout that paints its own background from a UI theme and pushes that theme down to every
 * Themeable view beneath it. A theme arrives through updateTheme, which caches it. Each background
 * setter then re-applies the cached theme, or one found via findTheme, so property changes made
 * after theming show at once. applyTheme prefers a supplied drawable and otherwise uses the
 * theme's Base1 color.
 */
package com.ui.theming

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.stripe.cots.R

internal class ThemedFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), Themeable {

    /**
     * When set, this drawable replaces the Base1 color outright, so translucency and corner
     * rounding are ignored.
     */
    var backgroundThemeColorStateListDrawable: StateListDrawable? = null
        set(value) {
            field = value
            currentTheme()?.let { applyTheme(it) }
        }

    var applyTranslucencyToBackground: Boolean = false
    set(value) {
        field = value
        currentTheme()?.let { applyTheme(it) }
    }

    var roundTopCorners: Boolean = false
        set(value) {
            // Returning early on an unchanged value avoids re-theming the whole subtree.
            if (field == value) {
                return
            }

            field = value
            currentTheme()?.let { applyTheme(it) }
        }

    internal var cachedStripeTheme: UiTheme? = null

    /**
     * Null when neither the cache nor findTheme yields a theme; the setters then only store their
     * new value.
     */
    private fun currentTheme(): UiTheme? = cachedStripeTheme ?: findTheme(this)

    // Passes the theme down to every themeable descendant
    private fun applyThemeToChildren(
        children: Sequence<View>,
        theme: UiTheme
    ) {
        // Recurses into nested view groups so that grandchildren and deeper views are reached too.
        children.forEach { child ->
            if (child is Themeable) {
                child.updateTheme(theme)
            }
            if (child is ViewGroup) {
                child.children
                    .let { applyThemeToChildren(it, theme) }
            }
        }
    }

    private fun applyTheme(theme: UiTheme) {
        val shapeAppearanceDrawable =
            backgroundThemeColorStateListDrawable

        if (shapeAppearanceDrawable != null) {
            background = shapeAppearanceDrawable
        } else {
            val color = theme.colorFor(
                ThemeColor.Base1
            )?.toInt()
            if (color != null) {
                // Example: with translucency on, alpha 50 of 255 gives about 20% opacity; with it
                // off, the color stays fully opaque.
                val backgroundColor = color
                    .withAlpha(if (applyTranslucencyToBackground) 50 else 255)

                if (roundTopCorners) {
                    // Rounded-corner drawable tinted with the background color
                    val shape = ContextCompat.getDrawable(context, R.drawable.rounded_corners_background)
                    // If the drawable cannot be loaded, the previous background is kept.
                    if (shape != null) {
                        shape.setTint(backgroundColor)
                        background = shape
                    }
                } else {
                    setBackgroundColor(backgroundColor)
                }
            }
        }

        // Children are themed even when the theme has no Base1 color.
        this.children
            .let { applyThemeToChildren(it, theme) }
    }

    override fun updateTheme(theme: UiTheme) {
        // Caching first lets later setter calls re-apply this theme without another lookup.
        cachedStripeTheme = theme
        applyTheme(theme)
    }

    companion object
}
