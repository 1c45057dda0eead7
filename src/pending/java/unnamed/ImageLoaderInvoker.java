/*
 * Deferred call that stores a factory, an input string and a kind. When invoked, it passes the
 * factory and the input to one of three static methods on the factory class and returns that
 * method's result.
 */
package unnamed;

import com.jalderix.nitro.image.HybridImageLoaderFactory;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderInvoker implements Function0 {
   public final HybridImageLoaderFactory factory;
   public final String input;
   // Selects which factory method is invoked.
   public final byte kind;

   public ImageLoaderInvoker(HybridImageLoaderFactory factory, String input, byte kind) {
      this.kind = kind;
      this.factory = factory;
      this.input = input;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 each select their own method. Every other byte value, including negatives,
      // falls through to the default method.
      switch(this.kind) {
         case 0:
            return HybridImageLoaderFactory.k(this.factory, this.input);
         case 1:
            return HybridImageLoaderFactory.l(this.factory, this.input);
         default:
            return HybridImageLoaderFactory.j(this.factory, this.input);
      }
   }
}
