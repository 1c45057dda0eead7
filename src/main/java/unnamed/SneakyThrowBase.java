/*
 * A base with an abstract perform and a helper that rethrows any Throwable, checked or not,
 * without declaring it.
 */
package unnamed;

public abstract class SneakyThrowBase {
   public abstract void perform();

   public void sneakyThrow(Throwable error) {
      try {
         throw error;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Erasure turns the cast to T into a no-op, so checked exceptions pass through unchecked.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
