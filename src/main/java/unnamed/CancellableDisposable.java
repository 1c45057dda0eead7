/*
 * Adapts an HttpCall to RxJava's Disposable: dispose sets the volatile flag and then cancels the
 * call, and isDisposed reports only that flag.
 */
package unnamed;


import io.reactivex.rxjava3.disposables.Disposable;
public final class CancellableDisposable implements Disposable {
   public final HttpCall call;
   public volatile boolean disposed;

   public CancellableDisposable(HttpCall call) {
      this.call = call;
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      this.call.cancel();
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }
}
