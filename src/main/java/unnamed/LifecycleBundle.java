/*
 * Groups a lifecycle owner, a state store and a view-model store provider into one immutable
 * holder.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBundle {
   public final LifecycleOwner owner;
   public final StateStore store;
   public final ViewModelStoreProvider dispatcher;

   public LifecycleBundle(LifecycleOwner owner, StateStore store, ViewModelStoreProvider dispatcher) {
      this.owner = owner;
      this.store = store;
      this.dispatcher = dispatcher;
   }
}
