package unnamed;

/**
 * Holds a semantics value together with its AccessibilityConfig. Both fields are final.
 */
public final class SemanticsPair {
   public final androidx.compose.ui.semantics.c semantics;
   public final AccessibilityConfig config;

   public SemanticsPair(androidx.compose.ui.semantics.c semantics, AccessibilityConfig config) {
      this.semantics = semantics;
      this.config = config;
   }
}
