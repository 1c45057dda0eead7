/*
 * Shows a Material circular progress indicator whose indicator and track colors follow the theme
 * and whose size, track thickness and corner radius come from attributes. Both colors are bound
 * through bindTheme, so assigning either one re-applies the theme when a theme state is available.
 */
package com.s.ke

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.cots.R
import com.s.databinding.CircularProgressIndicatorBinding

internal class SpinnerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ThemedFrameLayout(context, attributeSet) {
    /**
     * Inflated with attachToParent true, so the indicator is already a child of this layout.
     */
    private val binding: CircularProgressIndicatorBinding = CircularProgressIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    private val indicator: CircularProgressIndicator = binding.indicator

    var indicatorColor by bindTheme(ThemeColor.Primary)
    var trackColor by bindTheme(ThemeColor.Base3)

    override fun applyTheme(state: ThemeState) {
        // A color the theme cannot resolve leaves the indicator's current color.
        state.colorOrNull(trackColor)?.let { indicator.setTrackColor(it) }
        state.colorOrNull(indicatorColor)?.let {
            indicator.setIndicatorColor(it)
        }
    }

    init {
        // Each dimension is applied only when positive, so missing or zero attributes keep the
        // inflated layout's values.
        val progressIndicatorSize = attributes().readStyleInt(
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_stripe_progressIndicatorSize,
        )
        if (progressIndicatorSize > 0) {
            indicator.indicatorSize = progressIndicatorSize
        }

        val trackThickness = attributes().readStyleInt(
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_stripe_progressTrackThickness,
        )
        if (trackThickness > 0) {
            indicator.setTrackThickness(trackThickness)
        }

        val trackCornerRadius = attributes().readStyleInt(
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_stripe_progressTrackCornerRadius,
        )
        if (trackCornerRadius > 0) {
            indicator.trackCornerRadius = trackCornerRadius
        }
    }
}
