/*
 * As a Kotlin Function0, returns one of two values for the holder, chosen by kind. Kind 0 gives
 * the property descriptor's getter, or a default getter with AccessorAttributes.NONE when none is
 * set. Any other kind gives ReaderLookup.createDescriptor(holder, true).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
   public final byte kind;
   public final FunctionHolder holder;

   public ProviderFunction(FunctionHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            GetterDescriptor getter = this.holder.getProperty().getDescriptor().getGetter();
            return getter == null ? AccessorFactory.createDefaultGetter(this.holder.getProperty().getDescriptor(), AccessorAttributes.NONE) : getter;
         }
         default:
            return ReaderLookup.createDescriptor(this.holder, true);
      }
   }
}
