/*
 * Puts a screen's view into a dialog, centred inside a full-size wrapper, and then styles the
 * dialog window. It runs as a callback that receives the screen's view holder; the dialog and the
 * screen come from the constructor.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.ComponentDialog
import com.squareup.workflow1.ui.ScreenViewHolder
import unnamed.PinPadOverlayScreen

internal class MarinDialogDialogFactory11(
  private val context: Context,
  private val dialog: ComponentDialog,
  private val screen: PinPadOverlayScreen,
) : Function1<ScreenViewHolder<*>, Unit> {
  override fun invoke(viewRegistryEntry: ScreenViewHolder<*>) {
    val wrapperView = LinearLayout(context)
    wrapperView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    wrapperView.gravity = Gravity.CENTER
    wrapperView.addView(
        viewRegistryEntry.view,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    )

    dialog.setContentView(wrapperView)

    val typedValue = TypedValue()
    dialog.context.theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
    // Only a colour-typed theme value becomes a ColorDrawable; if windowBackground resolves to a
    // drawable reference or any other type, the background is null.
    val background = if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
      ColorDrawable(typedValue.data)
    } else {
      null
    }

    // Throws NullPointerException if the dialog has no window yet.
    dialog.window!!.apply {
      setBackgroundDrawable(background)
      // Stops the system from dimming what lies behind the dialog.
      clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    dialog.window!!.addFlags(screen.zOrder.toInt())
  }
}
