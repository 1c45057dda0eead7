package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextAwareBase extends ContextWrapper {
   /**
    * Only forwards the context to ContextWrapper and adds no behaviour.
    */
   public ContextAwareBase(Context context) {
      super(context);
   }
}
