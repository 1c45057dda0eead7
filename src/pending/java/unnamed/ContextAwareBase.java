package unnamed;

import android.content.Context;

public final class ContextAwareBase extends ContextBackedBase {
   /**
    * Only forwards the context to ContextBackedBase and adds no behaviour.
    */
   public ContextAwareBase(Context context) {
      super(context);
   }
}
