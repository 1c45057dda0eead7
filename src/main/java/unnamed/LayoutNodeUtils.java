package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
   public static final PaintSpec DEFAULT_SPEC = PaintFactory.createDefault();

   /**
    * Throws when node.p is null, so callers get a non-null owner with no check of their own.
    */
   public static final NodeOwner requireOwner(LayoutNode node) {
      NodeOwner owner = node.p;
      if (owner != null) {
         return owner;
      } else {
         throw ProtoHelpers.throwNothing("LayoutNode should be attached to an owner");
      }
   }
}
