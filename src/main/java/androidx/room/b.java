package androidx.room;

import java.util.Arrays;
import java.util.concurrent.Callable;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.n0;

import unnamed.CallableLambda;
import unnamed.CombinedRuleFlow;
import unnamed.FlowBuffers;
import unnamed.FlowBuilder;
import unnamed.RoomFlow;

/**
 * Builds flows that rerun a query whenever any of the given tables is invalidated, locally or from
 * another instance.
 */
public abstract class b {
   public static final a a = new a();

   public static final RoomFlow a(RoomDatabase database, String[] tableNames, Callable callable) {
      database.getClass();
      CallableLambda dispatcher = new CallableLambda((byte)5, callable);
      InvalidationTracker tracker = database.getInvalidationTracker();
      // The table names are copied so the lookup never works on the caller's array.
      String[] copyOf = Arrays.copyOf(tableNames, tableNames.length);
      TriggerBasedInvalidationTracker lookup = tracker.c;
      Pair resolved = lookup.g(copyOf);
      String[] keys = (String[])resolved.component1();
      int[] tableIds = (int[])resolved.component2();
      keys.getClass();
      tableIds.getClass();
      // The trigger flow watches the resolved table ids; the resolved names are what remote events
      // are matched against.
      TriggerBasedInvalidationTracker$createFlow$1 trigger = new TriggerBasedInvalidationTracker$createFlow$1(lookup, tableIds, true, keys, null);
      Flow builder = new FlowBuilder(trigger);
      f client = tracker.i;
      CombinedRuleFlow remoteFlow;
      // Remote invalidations are merged in only when a multi-instance client is attached;
      // otherwise the local trigger flow is used alone.
      if(client != null) {
         n0 shared = client.h;
         remoteFlow = new CombinedRuleFlow(shared, keys, (byte)6);
      } else {
         remoteFlow = null;
      }

      // The merged or single flow is buffered before it is wrapped with the database and the
      // callable.
      Flow merged = FlowBuffers.buffer(remoteFlow != null ? FlowKt.merge(builder, remoteFlow) : builder, -1);
      return new RoomFlow(merged, database, dispatcher, (byte)0);
   }
}
