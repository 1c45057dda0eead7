/*
 * A FrameLayout for a dialog whose padding follows the window insets. On each inset dispatch it
 * converts the platform insets to the compat form, reads the inset types selected by the mask,
 * pads itself by them on all four sides and requests a new layout. Null insets reset the padding
 * to zero.
 */
package com.squareup.ui.market.modal

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.compose.foundation.layout.PaddingValues

public class DialogMarketDialogRunner protected constructor() : FrameLayout(null) {
    /**
     * Lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bordersView: FrameLayout

    public fun getContentView(): View {
        throw NullPointerException()
    }

    public fun getDecorView(): View {
        throw NullPointerException()
    }

    /**
     * Always returns null, so callers must handle having no padding values.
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

    public override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // When insets is null, compat stays null and every side below falls back to 0. Any padding
        // from an earlier dispatch is then cleared.
        val compat = if (insets != null) {
            WindowInsetsCompat.toWindowInsetsCompat(insets, null)
        } else {
            null
        }
        // Combined mask of inset types to pad by.
        val systemInsets = compat?.getInsets(527)
        setPadding(
            systemInsets?.left ?: 0,
            systemInsets?.top ?: 0,
            systemInsets?.right ?: 0,
            systemInsets?.bottom ?: 0
        )
        requestLayout()
        // The dispatcher gets the superclass result, not the values read here.
        return super.onApplyWindowInsets(insets)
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
