package unnamed;

import java.util.concurrent.Executor;

/**
 * A call whose outcome is handed to its handler on callbackExecutor rather than on the thread that
 * received it.
 */
public final class HttpCallExecutor {
   public final Executor callbackExecutor;

   public HttpCallExecutor(Executor callbackExecutor) {
      this.callbackExecutor = callbackExecutor;
   }
}
