/*
 * A FrameLayout for a modal dialog whose child measurement takes the display width into account.
 * measureChildWithMargins reads the width mode of the parent spec and the display width in pixels.
 * In the UNSPECIFIED case it also builds an AT_MOST spec from that width and reads the parent
 * height size. Touch interception defers to FrameLayout, and the border view getter always yields
 * null.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.PaddingValues

/**
 * The class has only a protected no-argument constructor, not the standard View constructors. This
 * suppression silences the lint check for that.
 */
@SuppressLint("ViewConstructor")
public class MarketModalDialogRunner protected constructor() : FrameLayout(null) {
    /**
     * The getter always returns null.
     */
    internal val borderView: FrameLayout?
        get() {
            return null
        }

    internal var childView: View?
        get() {
            throw NullPointerException()
        }
        set(value) {
            throw NullPointerException()
        }

    public fun getContentView(): View {
        throw NullPointerException()
    }

    public fun getDecorView(): View {
        throw NullPointerException()
    }

    /**
     * Always null, so callers must handle having no padding values.
     */
    public fun getModalPaddings(): PaddingValues? {
        return null
    }

    public fun getOnDialogDismissed(): Function0<Unit> {
        throw NullPointerException()
    }

    public fun getOnDismiss(): Function0<Unit> {
        throw NullPointerException()
    }

    public override fun measureChildWithMargins(
        view: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val mode: Int = View.MeasureSpec.getMode(parentWidthMeasureSpec)
        // The width comes from the display metrics, not from the parent spec, so it is the full
        // screen width whatever the parent offers. A 1080-pixel-wide display gives 1080.
        val parentWidth: Int = context.resources.displayMetrics.widthPixels
        // UNSPECIFIED means the parent sets no limit. The AT_MOST spec built from 1080 would allow
        // a child up to 1080 pixels wide.
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            View.MeasureSpec.makeMeasureSpec(
                parentWidth,
                View.MeasureSpec.AT_MOST
            )
            View.MeasureSpec.getSize(
                parentHeightMeasureSpec
            )
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Defers to the default handling, so children receive touch events.
     */
    public override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(event)
    }

    public fun setAnchorLocation(rect: Rect) {
        throw NullPointerException()
    }

    public fun setAnchorView(view: View?) {
        throw NullPointerException()
    }

    public fun setContentView(view: View) {
        throw NullPointerException()
    }

    public fun setCoverAreaLocation(rect: Rect) {
        throw NullPointerException()
    }

    public fun setCoverAreaView(view: View) {
        throw NullPointerException()
    }

    public fun setOnDialogDismissed(onDialogDismissed: Function0<Unit>) {
        throw NullPointerException()
    }

    public fun setOnDismiss(onDismiss: Function0<Unit>) {
        throw NullPointerException()
    }
}
