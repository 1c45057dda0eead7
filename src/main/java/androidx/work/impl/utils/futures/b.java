package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Settable future in which only the first completion takes effect.
 */
public final class b extends AbstractFuture {
   public final boolean i(Object value) {
      // A null result is stored as a marker, because a null value field means the future is not
      // yet done. Only the first setter succeeds; any later call returns false.
      return set(value);
   }

   public final boolean j(Throwable throwable) {
      return setException(throwable);
   }

   public final boolean k(ListenableFuture future) {
      future.getClass();
      // While the other future is still running, it is stored as the value, so other setters see
      // this future as already taken. If this future was cancelled first, the cancellation is
      // passed on to the other future, together with its interrupt flag.
      return setFuture(future);
   }
}
