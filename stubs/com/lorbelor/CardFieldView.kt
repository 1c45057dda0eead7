// Stand-in for Stripe React Native's CardFieldView (com.lorbelor is the tree's name for its package; the view draws
// Stripe Android 23.x's card widget, which no registry here serves): only the focused field's name and the focus
// change that the tree's focus listener (unnamed.CardFieldFocusListener) calls; the change reaches no React view.
package com.lorbelor

import android.content.Context
import android.widget.FrameLayout

class CardFieldView(context: Context) : FrameLayout(context) {
  @JvmField var currentFocusedField: String? = null

  fun onChangeFocus() {}
}
