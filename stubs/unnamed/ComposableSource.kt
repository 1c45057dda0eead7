// Stands in for workflow-ui-compose's ComposeScreen (1.26.0): served, but its pom imports a Compose BOM that the registry lacks, so the build cannot take it.
// A view-based WorkflowLayout shows it in a ComposeView, as the library does under withComposeInteropSupport().
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder

public interface ComposableSource : AndroidScreen<ComposableSource> {
  @Composable public fun Content()

  override val viewFactory: ScreenViewFactory<ComposableSource>
    get() = ScreenViewFactory.fromCode { initial, environment, context, _ ->
      var shown by mutableStateOf(initial to environment)
      val view = ComposeView(context)
      view.setContent {
        CompositionLocalProvider(WorkflowComposeRendering.LocalWorkflowEnvironment provides shown.second) { shown.first.Content() }
      }
      ScreenViewHolder(environment, view) { rendering, env -> shown = rendering to env }
    }
}
