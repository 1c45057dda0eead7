package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class IterableTaskRunner implements Executable2 {
   public final Object primary;
   public Object secondary;

   public IterableTaskRunner(BrandAudioPlayerState state) {
      this.primary = state;
   }

   public IterableTaskRunner(StoreOwner owner, QueryKey key) {
      this.primary = owner;
      this.secondary = key;
   }

   public IterableTaskRunner() {
      // Starts with a 16-slot reference array and an empty reference queue.
      this.primary = new androidx.compose.runtime.collection.MutableVector(new Reference[16], 0);
      this.secondary = new ReferenceQueue<>();
   }

   @Override
   public Object execute() {
      // execute() needs primary to be a StoreOwner and secondary a QueryKey, so instances built by
      // the other constructors fail these casts.
      StoreOwner owner = (StoreOwner)this.primary;
      QueryKey key = (QueryKey)this.secondary;
      Store store = (Store) owner.store;
      // Throws NullPointerException here, before the query runs, if the owner has no store.
      store.getClass();
      return (Iterable)store.query(new CompositeHandler(store, key));
   }
}
