/*
 * Reports to a SingleObserver the item at a given position of an Observable: remaining drops by
 * one per item, and the item arriving when it is already 0 is emitted and the upstream disposed.
 * If the source completes first, the default value is emitted, or a NoSuchElementException when it
 * is null. remaining starts at 0 unless set, which selects the first item.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

public final class ElementAtObserver implements Observer, Disposable {

   public final SingleObserver downstream;
   public final Object defaultValue;
   public Disposable upstream;
   public long remaining;
   public boolean done;


   public ElementAtObserver(SingleObserver downstream, Object defaultValue) {
      this.downstream = downstream;
      this.defaultValue = defaultValue;
   }


   @Override
   public final void dispose() {
      this.upstream.dispose();
   }


   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }


   @Override
   public final void onComplete() {
      if(!this.done) {
         this.done = true;
         Object value = this.defaultValue;
         SingleObserver consumer = this.downstream;
         if(value != null) {
            consumer.onSuccess(value);
         } else {
            consumer.onError(new NoSuchElementException());
         }
      }
   }


   @Override
   public final void onError(Throwable error) {
      // Once done, later errors go to RxJavaPlugins.onError. Downstream sees at most one
      // terminal signal.
      if(this.done) {
         RxJavaPlugins.onError(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }
   }


   @Override
   public final void onNext(Object value) {
      if(!this.done) {
         // With remaining 2, the first two items lower it to 1 and 0 and the third is emitted.
         long count = this.remaining;
         if(count == 0L) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onSuccess(value);
         } else {
            this.remaining = count - 1L;
         }
      }
   }


   @Override
   public final void onSubscribe(Disposable disposable) {
      // A second onSubscribe fails validate and is disposed instead of replacing upstream.
      if(DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }
   }
}
