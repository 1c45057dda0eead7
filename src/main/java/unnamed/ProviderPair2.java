/*
 * Holds a Factory and a Provider side by side as one value.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderPair2 {
   public final Provider provider;
   public final Factory factory;

   /**
    * The factory comes first in the argument order.
    */
   public ProviderPair2(Factory factory, Provider provider) {
      this.provider = provider;
      this.factory = factory;
   }
}
