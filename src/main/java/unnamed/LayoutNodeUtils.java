/*
 * Compose layout helpers: a shared Density of 1.0 with font scale 1.0, and requireOwner, which
 * returns a node's Owner or throws an attach error when the node has none.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class LayoutNodeUtils {
   public static final Density DEFAULT_SPEC = DensityKt.Density(1.0f, 1.0f);

   public static final Owner requireOwner(LayoutNode node) {
      Owner owner = node.getOwner$ui();
      if (owner != null) {
         return owner;
      } else {
         throw ProtoHelpers.throwNothing("LayoutNode should be attached to an owner");
      }
   }
}
