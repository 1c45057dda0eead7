package androidx.room;

import java.util.Arrays;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Builds flows that rerun a query whenever any of the given tables is invalidated, locally or from
 * another instance.
 */
public abstract class b {
   public static final Flow a(RoomDatabase database, String[] tableNames, Callable callable) {
      database.getClass();
      // The table names are copied so the lookup never works on the caller's array. The served
      // flow builder watches the tables' triggers, merges in the multi-instance client's remote
      // invalidations when one is attached, keeps only the latest, and runs the callable outside
      // a transaction on the database's query context for each.
      String[] copyOf = Arrays.copyOf(tableNames, tableNames.length);
      return CoroutinesRoom.createFlow(database, false, copyOf, callable);
   }
}
