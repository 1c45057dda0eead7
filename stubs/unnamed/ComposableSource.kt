// Stands in for workflow-ui-compose's ComposeScreen (1.26.0): served, but its pom imports a Compose BOM that the registry lacks, so the build cannot take it.
package unnamed

import androidx.compose.runtime.Composable
import com.squareup.workflow1.ui.Screen

public interface ComposableSource : Screen {
  @Composable public fun Content()
}
