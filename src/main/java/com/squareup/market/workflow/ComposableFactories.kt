package com.squareup.market.workflow

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import kotlin.reflect.KClass

/**
 * The view factory of a Market screen drawn in Compose: [content] draws each rendering of
 * [screenClass] with the view environment it came with.
 */
fun <R : Screen> createComposableFactory(
  screenClass: KClass<R>,
  content: @Composable (rendering: R, environment: ViewEnvironment) -> Unit,
): ScreenViewFactory<R> = CoBrandAdapter(screenClass, content)

/** Builds a [ComposeView] whose content follows the renderings the holder is shown. */
class CoBrandAdapter<R : Screen>(
  override val type: KClass<in R>,
  private val content: @Composable (R, ViewEnvironment) -> Unit,
) : ScreenViewFactory<R> {
  override fun buildView(
    initialRendering: R,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?,
  ): ScreenViewHolder<R> {
    var shown by mutableStateOf(initialRendering to initialEnvironment)
    val view = ComposeView(context)
    view.setContent {
      val (rendering, environment) = shown
      content(rendering, environment)
    }
    return ScreenViewHolder(initialEnvironment, view) { rendering, environment -> shown = rendering to environment }
  }
}
