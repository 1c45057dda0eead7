/*
 * Runs a transaction block on whichever thread executes this Runnable and blocks that thread until
 * the block ends; any throwable cancels the waiting continuation instead of escaping run.
 */
package androidx.room;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class h implements Runnable {
   public final CancellableContinuationImpl a;
   public final RoomDatabase b;
   public final Function2 c_2;

   public h(CancellableContinuationImpl continuation, RoomDatabase database, Function2 block) {
      this.a = continuation;
      this.b = database;
      this.c_2 = block;
   }

   @Override
   public final void run() {
      CancellableContinuationImpl continuation = this.a;

      try {
         // Removing the interceptor keeps the caller's other context elements, while runBlocking
         // drives the block on this thread.
         BuildersKt.runBlocking(continuation.getContext().minusKey(ContinuationInterceptor.Key),
               new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1$1(this.b, continuation, this.c_2, null));
      } catch (Throwable throwable) {
         continuation.cancel(throwable);
      }

   }
}
