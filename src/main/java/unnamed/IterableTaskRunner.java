/*
 * Holds one fixed primary object and one mutable secondary. One constructor wraps a given state
 * and leaves secondary null; the other starts a sixteen-slot reference vector paired with a fresh
 * ReferenceQueue.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class IterableTaskRunner {
   public final Object primary;
   public Object secondary;

   public IterableTaskRunner(BrandAudioPlayerState state) {
      this.primary = state;
   }

   public IterableTaskRunner() {
      this.primary = new androidx.compose.runtime.collection.MutableVector(new Reference[16], 0);
      this.secondary = new ReferenceQueue<>();
   }
}
