/*
 * Immutable pair of a Compose SemanticsNode and an IntRect, with the IntRect held in the field
 * named config.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class SemanticsPair {
   public final SemanticsNode semantics;
   public final IntRect config;

   public SemanticsPair(SemanticsNode semantics, IntRect config) {
      this.semantics = semantics;
      this.config = config;
   }
}
