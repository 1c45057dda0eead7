/*
 * Runs one Statement2 against its connection's database, picking the behaviour by the kind byte
 * fixed at construction. Kind 0 executes and returns the statement's result set. Kind 1 executes
 * under the connection lock, records the change count and returns whether the statement produces
 * columns. Any other kind runs executeUpdate and returns the affected count. For kinds 0 and 1, a
 * failure during execution resets the native statement under the database lock before the error is
 * rethrown.
 */
package unnamed;

import java.sql.SQLException;

public final class StatementCallable implements SqlCallable {
   public final byte kind;
   public final Statement2 statement;

   public StatementCallable(Statement2 statement, byte kind) {
      this.kind = kind;
      this.statement = statement;
   }

   @Override
   public final Object call() throws SQLException {
      Statement2 statement = this.statement;
      switch (this.kind) {
         case 0:
            try {
               statement.lastResult = statement.connection.database.execute(statement, statement.parameters);
            } catch (Throwable e) {
               // Reset the native statement after a failed run, unless it was already closed
               if (!statement.handle.closed) {
                  StatementHandle handle = statement.handle;
                  synchronized (handle.database) {
                     // checkState runs inside the database lock so the handle is checked and reset
                     // as one step, with no other thread using that database in between.
                     handle.checkState();
                     handle.database.reset(handle.pointer);
                  }
               }
               throw e;
            }
            return statement.getResultSet();
         case 1: {
            boolean executed = false;
            try {
               synchronized (statement.connection) {
                  statement.lastResult = statement.connection.database.execute(statement, statement.parameters);
                  statement.afterExecute();
                  executed = true;
                  // changes() is read while the connection lock is still held, so the count
                  // belongs to this execution and not to another thread's.
                  statement.updateCount = statement.connection.database.changes();
               }
               // A non-zero column count marks a query that returns rows, which is why true means
               // a result set is available.
               return statement.columnCount != 0;
            } catch (Throwable e) {
               // Only a failure during execution leaves the native statement to reset
               if (!executed && !statement.handle.closed) {
                  StatementHandle handle = statement.handle;
                  synchronized (handle.database) {
                     handle.checkState();
                     handle.database.reset(handle.pointer);
                  }
               }
               throw e;
            }
         }
         // Any kind other than 0 or 1 lands here. executeUpdate and afterExecute share one lock,
         // and no reset is done if they throw.
         default: {
            long updated;
            synchronized (statement.connection) {
               updated = statement.connection.database.executeUpdate(statement, statement.parameters);
               statement.afterExecute();
            }
            // The long count is returned boxed as a Long.
            return updated;
         }
      }
   }
}
