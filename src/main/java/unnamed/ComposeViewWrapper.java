/*
 * Wraps one AbstractComposeView, fixed at construction, as a ViewOwner.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewWrapper implements ViewOwner {
   public final AbstractComposeView view;

   public ComposeViewWrapper(AbstractComposeView view) {
      this.view = view;
   }
}
