/*
 * Serializes Observer signals from possibly concurrent callers, so the downstream sees them one at
 * a time and in order. A caller that finds another caller emitting, checked under the object lock,
 * queues its signal as a NotificationLite entry instead of calling downstream. The onNext caller
 * that is emitting then drains that queue after its own delivery. After a terminal signal, later
 * signals are dropped, and late errors go to RxJavaPlugins. onSubscribe must run before dispose or
 * isDisposed, which use upstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class SerializedObserver implements Observer, Disposable {
   public final Observer downstream;
   public Disposable upstream;
   /**
    * True while one caller is delivering to downstream; read and written only under this object's
    * lock.
    */
   public boolean emitting;
   public volatile boolean done;
   /**
    * Signals that arrived while emitting was set; created lazily and taken, then set to null, by
    * the draining caller.
    */
   public AppendOnlyLinkedArrayList queue;

   public SerializedObserver(Observer downstream) {
      this.downstream = downstream;
   }

   public void dispose() {
      this.upstream.dispose();
   }

   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   public void onComplete() {
      if (this.done) {
         return;
      }

      synchronized (this) {
         if (this.done) {
            return;
         }

         if (this.emitting) {
            AppendOnlyLinkedArrayList pending = this.queue;
            if (pending == null) {
               pending = new AppendOnlyLinkedArrayList(4);
               this.queue = pending;
            }

            // done stays false here, so a signal arriving later is still queued behind this
            // completion.
            pending.add(NotificationLite.complete());
            return;
         }

         this.done = true;
         this.emitting = true;
      }

      this.downstream.onComplete();
   }

   public void onError(Throwable error) {
      if (this.done) {
         RxJavaPlugins.onError(error);
         return;
      }

      boolean reportOnly;
      synchronized (this) {
         boolean wasDone = this.done;
         // Stays true if the observer had already terminated, so the error goes to RxJavaPlugins
         // instead of downstream.
         reportOnly = true;
         if (!wasDone) {
            if (this.emitting) {
               this.done = true;
               AppendOnlyLinkedArrayList pending = this.queue;
               if (pending == null) {
                  pending = new AppendOnlyLinkedArrayList(4);
                  this.queue = pending;
               }

               // the error takes the place of the first queued notification
               pending.setFirst(NotificationLite.error(error));
               return;
            }

            this.done = true;
            this.emitting = true;
            reportOnly = false;
         }
      }

      if (reportOnly) {
         RxJavaPlugins.onError(error);
         return;
      }

      this.downstream.onError(error);
   }

   public void onNext(Object value) {
      if (this.done) {
         return;
      }

      // A null item becomes an error: upstream is disposed first, then the exception takes
      // onError's normal path.
      if (value == null) {
         this.upstream.dispose();
         this.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
         return;
      }

      synchronized (this) {
         if (this.done) {
            return;
         }

         if (this.emitting) {
            AppendOnlyLinkedArrayList pending = this.queue;
            if (pending == null) {
               pending = new AppendOnlyLinkedArrayList(4);
               this.queue = pending;
            }

            pending.add(NotificationLite.next(value));
            return;
         }

         this.emitting = true;
      }

      this.downstream.onNext(value);

      // Clearing emitting in the same locked step that finds the queue empty means no concurrent
      // caller can queue a signal that nobody drains.
      while (true) {
         AppendOnlyLinkedArrayList pending;
         synchronized (this) {
            pending = this.queue;
            if (pending == null) {
               this.emitting = false;
               return;
            }

            this.queue = null;
         }

         // Delivers the queued notifications in order (four to a chunk); accept returns true at a
         // terminal notification, which ends draining with emitting left set.
         if (pending.accept(this.downstream)) {
            return;
         }
      }
   }

   public void onSubscribe(Disposable disposable) {
      // Only the first Disposable is accepted; on a repeat call the new one is rejected and
      // downstream is not subscribed again.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }
   }
}
