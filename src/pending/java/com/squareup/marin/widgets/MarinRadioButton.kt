/*
 * Square radio button whose background is a radio vector selector, loaded through DrawableCache
 * with a theme resolved from nohoRadioColors; the square base class sizes the view from that
 * drawable's larger minimum dimension.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import com.squareup.noho.DrawableCache
import com.squareup.sdk.mobilepayments.builder.R
import unnamed.InternalUtils

class MarinRadioButton(context: Context, attrs: AttributeSet) : MarinSquareCompoundButton(context, attrs) {

    init {
        val responseTheme = InternalUtils.resolveTheme(R.attr.nohoRadioColors, context)
        val res = context.resources
        val loader = context.classLoader
        background = DrawableCache.getCustomDrawable(R.drawable.noho_radio_vector_selector, res, responseTheme, loader)
    }
}
