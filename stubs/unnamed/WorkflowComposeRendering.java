// Stands in for workflow-ui-compose's WorkflowRendering and LocalWorkflowEnvironment (1.26.0): served, but its pom imports a Compose BOM that the registry lacks, so the build cannot take it. Renders a ComposeScreen (the stand-in ComposableSource) itself, any other screen through its view factory (ComposableSourceKt.ShowScreen).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ViewEnvironment;

public final class WorkflowComposeRendering {
  public static final ProvidableCompositionLocal<ViewEnvironment> LocalWorkflowEnvironment =
      CompositionLocalKt.staticCompositionLocalOf(() -> ViewEnvironment.Companion.getEMPTY());

  public static void WorkflowRendering(Screen rendering, Modifier modifier, Composer composer, int changed, int defaults) {
    ComposableSourceKt.ShowScreen(rendering, composer, 0);
  }

  private WorkflowComposeRendering() {}
}
