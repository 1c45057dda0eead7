// Part of the workflow-ui-compose stand-in (see ComposableSource.kt): WorkflowRendering of a view-based screen, shown
// in an AndroidView through its ScreenViewFactory, as the library does.
package unnamed

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.WorkflowViewStub

public object ClassicScreenRendering {
  @Composable
  public fun Show(rendering: Screen) {
    val environment = WorkflowComposeRendering.LocalWorkflowEnvironment.current
    val stub = remember { arrayOfNulls<WorkflowViewStub>(1) }
    AndroidView(
      factory = { context -> FrameLayout(context).apply { addView(WorkflowViewStub(context).also { stub[0] = it }) } },
      update = { stub[0]!!.show(rendering, environment) },
    )
  }
}
