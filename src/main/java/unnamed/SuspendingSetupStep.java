/*
 * A logging plugin that reports itself as always enabled; setup logs a debug message and returns
 * Unit directly, so it completes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingSetupStep implements LoggingPlugin {
   @Override
   public final Object setup(Continuation continuation) {
      LoggingPluginKt.logDebug(this, "setup()");
      Unit result = Unit.INSTANCE;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      return result;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }
}
