/*
 * Links a database's invalidation tracker to a service bound through
 * MultiInstanceServiceConnection. The constructor captures the application context, the database's
 * coroutine scope and an InvalidationObserver over all the tracker's table names, and a(Intent)
 * binds the service and registers that observer. Because e starts true and the first a call
 * switches it off, later calls do nothing.
 */
package androidx.room;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.InvalidationObserver;
import unnamed.MultiInstanceServiceConnection;

public final class f {
   public int f;
   public IMultiInstanceInvalidationService g;
   public final String a;
   public final InvalidationTracker b;
   public final Context c;
   public final CoroutineScope d;
   public final AtomicBoolean e;
   public final MutableSharedFlow h;
   public final InvalidationObserver i;
   public final e j;
   public final MultiInstanceServiceConnection k;

   public f(Context context, String name, InvalidationTracker tracker) {
      context.getClass();
      name.getClass();
      this.a = name;
      this.b = tracker;
      this.c = context.getApplicationContext();
      this.d = tracker.getDatabase$room_runtime_release().getCoroutineScope();
      this.e = new AtomicBoolean(true);
      // With no replay and no buffer, a value emitted while nothing is subscribed is lost, and an
      // emitter suspends until the current subscribers have taken each value.
      this.h = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      String[] tableNames = tracker.getTableNames$room_runtime_release();
      this.i = new InvalidationObserver(this, tableNames, false);
      this.j = new e(this);
      this.k = new MultiInstanceServiceConnection(this);
   }

   public final void a(Intent intent) {
      intent.getClass();
      if(this.e.compareAndSet(true, false)) {
         // Flag 1 is BIND_AUTO_CREATE, so binding creates the service if it is not already
         // running.
         this.c.bindService(intent, this.k, 1);
         InvalidationObserver observer = this.i;
         observer.getClass();
         // The tracker keeps an observer that is already registered, so adding the same observer
         // again never registers its tables twice.
         this.b.addRemoteObserver$room_runtime_release(observer);
      }
   }
}
