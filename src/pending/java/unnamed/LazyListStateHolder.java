/*
 * Holds one lazy list state reference for LazyPrefetchHelper use and adds no behavior.
 */
package unnamed;

public final class LazyListStateHolder implements LazyPrefetchHelper {
   public final androidx.compose.foundation.lazy.b state;

   public LazyListStateHolder(androidx.compose.foundation.lazy.b state) {
      super();
      this.state = state;
   }
}
