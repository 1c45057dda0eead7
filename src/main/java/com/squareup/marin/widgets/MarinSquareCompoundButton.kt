package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

abstract class MarinSquareCompoundButton(context: Context, attrs: AttributeSet?) : CompoundButton(context, attrs) {

    /**
     * Final so subclasses stay square. Measure specs are ignored, and a background must be set
     * before measuring.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square size taken from the larger side of the background drawable
        var size = Math.max(background.minimumWidth, background.minimumHeight)
        setMeasuredDimension(size, size)
    }
}
