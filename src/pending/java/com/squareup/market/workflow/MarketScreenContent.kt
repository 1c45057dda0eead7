/*
 * Supplies a working back handler dispatcher to Compose content when only the no-op one is
 * present. In that case it finds the nearest enclosing ComposeView and attaches a new
 * RealPosBackHandlerDispatcher there for as long as this composition lives. It then provides that
 * dispatcher to the content. Otherwise the rendering goes to DecoratedMarketScreenContent
 * unchanged.
 */
package com.squareup.market.workflow

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import kotlin.reflect.KClass
import unnamed.NoOpBackHandlerListener
import unnamed.Rendering
import unnamed.TypedKeyProvider

/**
 * Provides a back handler dispatcher to the compose content if the content
 * does not have access to one already.
 */
class MarketScreenContent(
  override val type: KClass<*>,
  private val content: @Composable (Rendering) -> Unit
) : TypedKeyProvider {

  @Composable
  override fun dispatch(rendering: Rendering) {
    if (LocalPosBackHandlerDispatcher.current == NoOpBackHandlerListener) {
      val view = LocalView.current
      // Walk up the view hierarchy to the nearest ComposeView.
      val rootView = remember {
        var nextView: View? = view
        // If no ancestor is a ComposeView, the parent chain ends in null and the !! throws.
        while (nextView !is ComposeView) {
          nextView = nextView!!.parent as? View
        }
        nextView
      }

      val backHandler = remember { RealPosBackHandlerDispatcher() }

      // The Unit key runs this once per composition, and detaching on dispose keeps the dispatcher
      // from staying bound to the view.
      DisposableEffect(Unit) {
        backHandler.attach(rootView)
        onDispose { backHandler.detach() }
      }

      CompositionLocalProvider(LocalPosBackHandlerDispatcher provides backHandler) {
        content(rendering)
      }
    } else {
      DecoratedMarketScreenContent(rendering, content)
    }
  }
}
