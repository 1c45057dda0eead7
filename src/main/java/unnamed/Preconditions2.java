package unnamed;

/** Argument checks of the generated messages. */
public final class Preconditions2 {
   private Preconditions2() {
   }

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
