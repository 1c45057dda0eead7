// Stands in for workflow-ui-compose's ComposeScreen (1.26.0): served, but its pom imports a Compose BOM that the registry lacks, so the build cannot take it.
// As the library's Compose interop does, a ComposeScreen shown among views is drawn in a ComposeView, its Content under the
// view environment it is shown with; within Compose, WorkflowRendering draws a ComposeScreen itself and any other screen
// in a WorkflowViewStub (ShowScreen).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.WorkflowViewStub

public interface ComposableSource : AndroidScreen<ComposableSource> {
  @Composable public fun Content()

  override val viewFactory: ScreenViewFactory<ComposableSource>
    get() = ScreenViewFactory.fromCode { initialRendering, initialEnvironment, context, _ ->
      val shown = mutableStateOf(initialRendering to initialEnvironment)
      val view = ComposeView(context)
      view.setContent {
        CompositionLocalProvider(WorkflowComposeRendering.LocalWorkflowEnvironment provides shown.value.second) { shown.value.first.Content() }
      }
      ScreenViewHolder(initialEnvironment, view) { rendering, environment -> shown.value = rendering to environment }
    }
}

/** Draws [rendering] in Compose under the current view environment. */
@Composable
public fun ShowScreen(rendering: Screen) {
  if (rendering is ComposableSource) {
    rendering.Content()
  } else {
    // The stub shows each rendering this composes with.
    val environment = WorkflowComposeRendering.LocalWorkflowEnvironment.current
    val stub = remember { arrayOfNulls<WorkflowViewStub>(1) }
    AndroidView(factory = { WorkflowViewStub(it).also { view -> stub[0] = view } })
    SideEffect { stub[0]?.show(rendering, environment) }
  }
}
