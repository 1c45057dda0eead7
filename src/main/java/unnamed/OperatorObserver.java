/*
 * Observer placed between an upstream source and a downstream ReactiveSubscriber; it hands itself
 * downstream as the Disposable. The done flag makes it terminal once: after it is set, onNext and
 * onComplete are dropped and any further onError goes to RxJavaPlugins.onError. onSubscribe must
 * arrive before anything that touches upstream, which dispose, isDisposed and the predicate path
 * all do.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

// Kind 0 hands errors to a consumer before forwarding them; any other kind completes once the predicate fails.
public final class OperatorObserver implements ReactiveSubscriber, Disposable {
   public final ReactiveSubscriber downstream;
   /**
    * Cast at the point of use: a ThrowingConsumer for kind 0 and a Predicate for any other kind;
    * the wrong type throws ClassCastException there.
    */
   public final Object callback;
   public Disposable upstream;
   public boolean done;
   public final byte kind;

   public OperatorObserver(ReactiveSubscriber downstream, Object callback, byte kind) {
      this.kind = kind;
      this.downstream = downstream;
      this.callback = callback;
   }

   @Override
   public final void onSubscribe(Disposable subscription) {
      switch (this.kind) {
         case 0:
            // validate returns false for a null or a second subscription, so only the first is
            // stored and announced downstream.
            if (DisposableHelper.validate(this.upstream, subscription)) {
               this.upstream = subscription;
               this.downstream.onSubscribe(this);
            }
            return;
         default:
            if (DisposableHelper.validate(this.upstream, subscription)) {
               this.upstream = subscription;
               this.downstream.onSubscribe(this);
            }
            return;
      }
   }

   @Override
   public final void onNext(Object value) {
      switch (this.kind) {
         case 0:
            if (!this.done) {
               this.downstream.onNext(value);
            }
            return;
         default:
            if (!this.done) {
               boolean b;
               try {
                  b = ((Predicate)this.callback).test(value);
               } catch (Throwable predicateError) {
                  // Fatal errors are rethrown here; only non-fatal ones reach onError below.
                  Exceptions.throwIfFatal(predicateError);
                  this.upstream.dispose();
                  // Goes through this observer's own onError, whose done check blocks a second
                  // terminal signal.
                  this.onError(predicateError);
                  return;
               }

               // With the predicate x < 3 and items 1, 2, 3: 1 and 2 pass, while 3 sets done,
               // disposes upstream and completes downstream without being emitted.
               if (!b) {
                  this.done = true;
                  this.upstream.dispose();
                  this.downstream.onComplete();
               } else {
                  this.downstream.onNext(value);
               }
            }
            return;
      }
   }

   @Override
   public final void onError(Throwable error) {
      switch (this.kind) {
         case 0:
            if (this.done) {
               RxJavaPlugins.onError(error);
            } else {
               // Set before the consumer runs, so an error the consumer feeds back into this
               // observer goes to RxJavaPlugins, not downstream.
               this.done = true;

               try {
                  ((ThrowingConsumer)this.callback).accept(error);
               } catch (Throwable callbackError) {
                  Exceptions.throwIfFatal(callbackError);
                  // Downstream then receives both errors in one CompositeException, original
                  // first.
                  error = new CompositeException(new Throwable[]{error, callbackError});
               }

               this.downstream.onError(error);
            }
            return;
         default:
            if (this.done) {
               RxJavaPlugins.onError(error);
            } else {
               this.done = true;
               this.downstream.onError(error);
            }
            return;
      }
   }

   @Override
   public final void onComplete() {
      switch (this.kind) {
         case 0:
            if (!this.done) {
               this.done = true;
               this.downstream.onComplete();
            }
            return;
         default:
            if (!this.done) {
               this.done = true;
               this.downstream.onComplete();
            }
            return;
      }
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            this.upstream.dispose();
            return;
         default:
            this.upstream.dispose();
            return;
      }
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }
}
