/*
 * Event for a retry of listing catalog objects, carrying the attempt number; a fixed event name is
 * passed to BaseEngineEvent.
 */
package unnamed;

public final class ListCatalogObjectsRetryEvent extends BaseEngineEvent {
   public final int attemptNumber;

   public ListCatalogObjectsRetryEvent(int attemptNumber) {
      super("List Catalog Objects Retry Event");
      this.attemptNumber = attemptNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListCatalogObjectsRetryEvent)) {
         return false;
      } else {
         ListCatalogObjectsRetryEvent event = (ListCatalogObjectsRetryEvent)other;
         // Equality, and hashCode with it, depends only on attemptNumber, so two events with the
         // same attempt are equal whatever the base class holds.
         return this.attemptNumber == event.attemptNumber;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.attemptNumber);
   }

   @Override
   public final String toString() {
      return FloatHashHelper.concat("ListCatalogObjectsRetryEvent(attemptNumber=", this.attemptNumber, ")");
   }
}
