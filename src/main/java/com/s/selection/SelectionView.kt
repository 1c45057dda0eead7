package com.s.selection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The options' place under the amount header (`AmountHeaderBinding.selections`, layout `amount_header`), written
 * from that binding: a frame the option views go in.
 */
class SelectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
