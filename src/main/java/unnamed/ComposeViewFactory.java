/*
 * Declares one method mapping an AbstractComposeView to a zero-argument function.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function0;

public interface ComposeViewFactory {
   Function0 createContentFactory(AbstractComposeView view);
}
