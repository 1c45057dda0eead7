/*
 * Callback that stores each result it receives into one of two fields on the given RUM scope
 * object, X for mode 0 and V for any other mode, overwriting any earlier value.
 */
package unnamed;

public final class RumFieldSetter implements ResultCallback4 {
   public final byte mode;
   public final com.datadog.android.rum.internal.domain.scope.f scope;

   public RumFieldSetter(com.datadog.android.rum.internal.domain.scope.f scope, byte mode) {
      this.mode = mode;
      this.scope = scope;
   }

   @Override
   public final void onResult(CallbackResult result) {
      byte currentMode = this.mode;
      com.datadog.android.rum.internal.domain.scope.f target = this.scope;
      switch (currentMode) {
         case 0:
            target.X = result;
            break;
         default:
            target.V = result;
      }
   }
}
