package com.lorbelor

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Base of this package's compose-drawn Stripe views, written from its callers (ComposeContent,
 * StripeViewLifecycleObserver): a FrameLayout holding an InnerComposeView that renders the
 * subclass's Content, with its own lifecycle, f, that StripeViewLifecycleObserver moves with the host's.
 */
abstract class StripeAbstractComposeView(context: Context) : FrameLayout(context), LifecycleOwner {
  @JvmField val f = LifecycleRegistry(this)

  override val lifecycle: Lifecycle get() = f

  @Composable abstract fun Content()

  init {
    addView(InnerComposeView(context))
  }

  inner class InnerComposeView(context: Context) : AbstractComposeView(context) {
    @Composable override fun Content() = renderContent()

    @Composable fun renderContent() = this@StripeAbstractComposeView.Content()
  }
}
