/*
 * Connection pool backed by a single SQLiteConnection that is created lazily on first use.
 * useConnection runs a block with a connection carried in the coroutine context, so nested calls
 * inside that block find and reuse it instead of wrapping the connection again.
 */
package androidx.room.coroutines;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import unnamed.ConnectionElement;
import unnamed.SwitchThunk;

public final class d implements ConnectionPool {
   public final SQLiteDriver a;
   public final String b;
   public final Function2 c;
   public final Lazy d;

   public d(SQLiteDriver driver, String fileName, Function2 connectionFactory) {
      this.a = driver;
      this.b = fileName;
      this.c = connectionFactory;
      this.d = LazyKt.lazy(new SwitchThunk((byte)0, this));
   }

   @Override
   public final void close() {
      Lazy lazyConnection = this.d;
      // Checking isInitialized keeps close from opening a connection only to shut it again.
      if(lazyConnection.isInitialized()) {
         ((SQLiteConnection)lazyConnection.getValue()).close();
      }

   }

   @Override
   public final Object useConnection(boolean write, Function2 block, Continuation continuation) {
      ConnectionElement element = (ConnectionElement)continuation.getContext().get(ConnectionElement.Key);
      c connection;
      if(element != null) {
         connection = element.connection;
      } else {
         connection = null;
      }

      // Inside an outer useConnection the element is present, so the block runs directly with no
      // context switch.
      if(connection != null) {
         return block.invoke(connection, continuation);
      } else {
         SQLiteConnection value = (SQLiteConnection)this.d.getValue();
         Function2 factory = this.c;
         c scoped = new c(factory, value);
         return BuildersKt.withContext(new ConnectionElement(scoped), new PassthroughConnectionPool$useConnection$2(block, scoped, null), continuation);
      }
   }
}
