package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class StateIterator implements Iterator<Object>, KMappedMarker {
   public byte state;
   public Object value;

   public abstract void computeNext();

   @Override
   public final boolean hasNext() {
      byte current = this.state;
      boolean result;
      if (current != 0) {
         if (current != 1) {
            if (current != 2) {
               Preconditions2.fail("hasNext called when the iterator is in the FAILED state.");
            }

            result = false;
         } else {
            result = true;
         }
      } else {
         this.state = 3;
         this.computeNext();
         if (this.state == 1) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final Object next() {
      byte current = this.state;
      Object result;
      if (current == 1) {
         this.state = 0;
         result = this.value;
         return result;
      } else {
         if (current != 2) {
            this.state = 3;
            this.computeNext();
            if (this.state == 1) {
               this.state = 0;
               result = this.value;
               return result;
            }
         }

         PreconditionHelpers.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
