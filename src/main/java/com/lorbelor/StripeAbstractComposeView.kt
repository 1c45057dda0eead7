package com.lorbelor

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Base of this package's compose-drawn Stripe views, written from its callers (ComposeContent,
 * StripeViewLifecycleObserver): a FrameLayout holding an InnerComposeView that renders the
 * subclass's Content.
 */
abstract class StripeAbstractComposeView(context: Context) : FrameLayout(context) {
  @Composable abstract fun Content()

  init {
    addView(InnerComposeView(context))
  }

  inner class InnerComposeView(context: Context) : AbstractComposeView(context) {
    @Composable override fun Content() = renderContent()

    @Composable fun renderContent() = this@StripeAbstractComposeView.Content()
  }
}
