/*
 * Observable operator that subscribes to its upstream source on behalf of a downstream observer.
 * The kind, chosen at construction, decides which observer wrapper sits between the source and the
 * downstream observer.
 */
package unnamed;

public final class SourceKindDispatcher extends UpstreamObservable {
   // Selects which observer wrapper subscribes to the source.
   public final byte kind;

   public SourceKindDispatcher(SwipeObservable source, byte kind) {
      super(source);
      this.kind = kind;
   }

   @Override
   public final void subscribeActual(EventObserver observer) {
      // Kinds 0 and 1 each choose their own wrapper, and every other value uses the delegating
      // observer. Each subscription wraps the downstream observer in a new instance, so no state
      // is shared between subscribers.
      switch (this.kind) {
         case 0:
            DistinctUntilChangedSubscriber distinct = new DistinctUntilChangedSubscriber(observer);
            this.source.subscribe(distinct);
            break;
         case 1:
            WrappingObserver wrapping = new WrappingObserver(observer);
            this.source.subscribe(wrapping);
            break;
         default:
            this.source.subscribe(new DelegatingObserver(observer));
      }

   }
}
