package unnamed

import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * The dialog of [MarketOverlayDispatcher]'s input field overlay, on the overlay's Market context: its
 * content (a Compose body) is drawn in the dialog and redrawn with each update. Written: the
 * dispatcher's body is lost in the first commit.
 */
internal fun marketOverlayDialog(
  environment: ViewEnvironment,
  context: MarketContextThemeWrapper,
): OverlayDialogHolder<InputFieldModel> {
  val view = ComposeView(context)
  val dialog = ComponentDialog(context).apply { setContentView(view) }
  return OverlayDialogHolder(environment, dialog) { rendering, _ ->
    val body = rendering.content as ComposableSource
    view.setContent { body.Content() }
  }
}
