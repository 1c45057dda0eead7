/*
 * Immutable record pairing a Compose SemanticsNode with ints named start and end, two more int
 * codes, and a long timestamp, all fixed at construction.
 */
package unnamed;

public final class SemanticsNodeInfo {

   public final androidx.compose.ui.semantics.SemanticsNode node;
   public final int start;
   public final int end;
   public final int kind;
   public final int mode;
   public final long timestamp;


   public SemanticsNodeInfo(androidx.compose.ui.semantics.SemanticsNode node, int start, int end, int kind, int mode, long timestamp) {
      this.node = node;
      this.start = start;
      this.end = end;
      this.kind = kind;
      this.mode = mode;
      this.timestamp = timestamp;
   }
}
