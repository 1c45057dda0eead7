package unnamed;

import com.squareup.pos.backhandler.BackHandler;
import kotlin.jvm.functions.Function0;

public final class BackHandlerCallbackHolder extends BackHandler {
   public final Function0 callback;

   public BackHandlerCallbackHolder(Function0 callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }
}
