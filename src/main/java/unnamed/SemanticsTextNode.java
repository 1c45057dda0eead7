/*
 * Compose modifier node that writes its public contentDescription field into the semantics
 * receiver as the content description whenever applySemantics runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsTextNode extends Modifier.Node implements SemanticsModifierNode {
   public String contentDescription;

   @Override
   public final void applySemantics(SemanticsPropertyReceiver value) {
      // Forwards contentDescription, which is null until assigned, into the receiver.
      SemanticsPropertiesKt.setContentDescription(value, this.contentDescription);
   }
}
