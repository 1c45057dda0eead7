package androidx.room;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.n0;

import unnamed.InvalidationObserver;
import unnamed.MultiInstanceServiceConnection;
import unnamed.ObserverWrapper;
import unnamed.RemoteInvalidationService;

/**
 * Links an invalidation tracker to a remote invalidation service, so table changes are shared
 * between instances using the same name.
 */
public final class f {
   public int f;
   public RemoteInvalidationService g;
   public final String a;
   public final InvalidationTracker b;
   public final Context c;
   public final CoroutineScope d;
   public final AtomicBoolean e;
   public final n0 h;
   public final InvalidationObserver i;
   public final e j;
   public final MultiInstanceServiceConnection k;

   public f(Context context, String name, InvalidationTracker tracker) {
      context.getClass();
      name.getClass();
      this.a = name;
      this.b = tracker;
      this.c = context.getApplicationContext();
      this.d = tracker.a.getCoroutineScope();
      this.e = new AtomicBoolean(true);
      // No replay and no extra buffer, so an emitter waits for collectors instead of dropping
      // values.
      this.h = SharedFlowKt.a(0, 0, BufferOverflow.SUSPEND);
      String[] tableNames = tracker.b;
      this.i = new InvalidationObserver(this, tableNames, false);
      this.j = new e(this);
      this.k = new MultiInstanceServiceConnection(this);
   }

   public final void a(Intent intent) {
      intent.getClass();
      // The flag starts true, so only the first call binds the service and registers the observer;
      // every later call does nothing.
      if(this.e.compareAndSet(true, false)) {
         this.c.bindService(intent, this.k, 1);
         InvalidationObserver observer = this.i;
         observer.getClass();
         InvalidationTracker tracker = this.b;
         Map observerMap = tracker.d;
         TriggerBasedInvalidationTracker implementation = tracker.c;
         Pair resolved = implementation.g((String[])observer.tables);
         String[] tableNames = (String[])resolved.component1();
         int[] tableIds = (int[])resolved.component2();
         ObserverWrapper wrapper = new ObserverWrapper(observer, tableIds, tableNames);
         ReentrantLock lock = tracker.e;
         lock.lock();

         ObserverWrapper existing;
         try {
            // An observer that is already registered keeps its existing wrapper, and the new
            // wrapper is discarded.
            if(observerMap.containsKey(observer)) {
               existing = (ObserverWrapper)MapsKt.e(observerMap, observer);
            } else {
               existing = (ObserverWrapper)observerMap.put(observer, wrapper);
            }
         } finally {
            // Unlocking in finally keeps a failing map operation from leaving the tracker lock
            // held.
            lock.unlock();
         }

         // Table ids are passed on only for a new registration, so adding the same observer again
         // never registers its tables twice.
         if(existing == null) {
            implementation.h.a(tableIds);
         }

      }
   }
}
