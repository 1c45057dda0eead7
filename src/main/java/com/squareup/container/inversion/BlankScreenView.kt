package com.squareup.container.inversion

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * An empty view.
 */
public class BlankScreenView(context: Context, attrs: AttributeSet) : FrameLayout(
    context,
    attrs
)
