package androidx.work.impl.utils.futures;

import unnamed.AbstractFuture;
import unnamed.Cancellation;
import unnamed.CaptureFuture;
import unnamed.SetFutureListener;

/**
 * Settable future in which only the first completion takes effect.
 */
public final class b extends AbstractFuture {
   public final boolean i(Object value) {
      Object stored;
      // A null result is stored as a marker, because a null value field means the future is not
      // yet done.
      if(value == null) {
         stored = AbstractFuture.NULL;
      } else {
         stored = value;
      }

      // Compare-and-set from null makes only the first setter succeed; any later call returns
      // false.
      if(AbstractFuture.HELPER.casValue(this, null, stored)) {
         AbstractFuture.complete(this);
         return true;
      }

      return false;
   }

   public final boolean j(Throwable throwable) {
      a failure = new a(throwable);
      if(AbstractFuture.HELPER.casValue(this, null, failure)) {
         AbstractFuture.complete(this);
         return true;
      }

      return false;
   }

   public final boolean k(CaptureFuture future) {
      future.getClass();
      Object current = this.value;
      if(current == null) {
         if(future.isDone()) {
            Object doneValue = AbstractFuture.getDoneValue(future);
            if(AbstractFuture.HELPER.casValue(this, null, doneValue)) {
               AbstractFuture.complete(this);
               return true;
            }

            return false;
         }

         // While the other future is still running, the listener is stored as the value, so other
         // setters see this future as already taken.
         SetFutureListener listener = new SetFutureListener(this, future);
         if(AbstractFuture.HELPER.casValue(this, null, listener)) {
            try {
               future.addListener(listener, DirectExecutor.INSTANCE);
               return true;
            } catch (Throwable error) {
               a failure;
               try {
                  failure = new a(error);
               } catch (Throwable fallbackError) {
                  failure = a.b;
               }

               AbstractFuture.HELPER.casValue(this, listener, failure);
               return true;
            }
         }

         current = this.value;
      }

      // If this future was cancelled first, the cancellation is passed on to the other future,
      // together with its interrupt flag.
      if(current instanceof Cancellation) {
         future.cancel(((Cancellation)current).wasInterrupted);
      }

      return false;
   }
}
