package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * Turns calls from several threads into one sequential stream for downstream. Only the thread that
 * set emitting delivers; other threads queue their notifications for it and return.
 */
public final class SerializedObserver implements ValueObserver, DisposableResource {
   public final ValueObserver downstream;
   public DisposableResource upstream;
   public boolean emitting;
   public volatile boolean done;
   public NotificationQueue queue;

   public SerializedObserver(ValueObserver downstream) {
      this.downstream = downstream;
   }

   public void dispose() {
      this.upstream.dispose();
   }

   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   public void onComplete() {
      // Unlocked fast path; done is volatile and is checked again under the lock.
      if (this.done) {
         return;
      }

      synchronized (this) {
         if (this.done) {
            return;
         }

         // Another thread is emitting, so that thread will deliver the completion from the queue.
         if (this.emitting) {
            NotificationQueue pending = this.queue;
            if (pending == null) {
               pending = new NotificationQueue((byte)0);
               this.queue = pending;
            }

            pending.add(NotificationLite.complete());
            return;
         }

         // emitting stays true after a terminal event, so nothing further is delivered.
         this.done = true;
         this.emitting = true;
      }

      this.downstream.onComplete();
   }

   public void onError(Throwable error) {
      if (this.done) {
         // An error arriving after termination goes to the global reporter instead of downstream.
         ErrorReporter3.reportError(error);
         return;
      }

      boolean reportOnly;
      synchronized (this) {
         boolean wasDone = this.done;
         reportOnly = true;
         if (!wasDone) {
            if (this.emitting) {
               // done is set at once so later notifications are refused. The emitting thread
               // delivers this error from the queue.
               this.done = true;
               NotificationQueue pending = this.queue;
               if (pending == null) {
                  pending = new NotificationQueue((byte)0);
                  this.queue = pending;
               }

               // the error takes the place of the first queued notification
               pending.array[0] = NotificationLite.error(error);
               return;
            }

            this.done = true;
            this.emitting = true;
            reportOnly = false;
         }
      }

      if (reportOnly) {
         ErrorReporter3.reportError(error);
         return;
      }

      this.downstream.onError(error);
   }

   public void onNext(Object value) {
      if (this.done) {
         return;
      }

      // A null value cancels upstream and ends downstream with a NullPointerException.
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
            NotificationQueue pending = this.queue;
            if (pending == null) {
               pending = new NotificationQueue((byte)0);
               this.queue = pending;
            }

            pending.add(NotificationLite.next(value));
            return;
         }

         this.emitting = true;
      }

      this.downstream.onNext(value);

      // Takes the whole queue under the lock and delivers it outside the lock. emitting is
      // cleared, under the lock, only once the queue is empty, so no queued notification is left
      // behind.
      while (true) {
         NotificationQueue pending;
         synchronized (this) {
            pending = this.queue;
            if (pending == null) {
               this.emitting = false;
               return;
            }

            this.queue = null;
         }

         ValueObserver observer = this.downstream;
         // each chunk holds four notifications followed by a link to the next chunk
         for (Object[] chunk = pending.array; chunk != null; chunk = (Object[])chunk[4]) {
            for (int i = 0; i < 4; i++) {
               Object notification = chunk[i];
               if (notification == null) {
                  break;
               }

               // acceptFull returns true for a terminal notification, which ends draining with
               // emitting left set.
               if (NotificationLite.acceptFull(notification, observer)) {
                  return;
               }
            }
         }
      }
   }

   public void onSubscribe(DisposableResource disposable) {
      // validate refuses a second upstream, so the first subscription is kept.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }
   }
}
