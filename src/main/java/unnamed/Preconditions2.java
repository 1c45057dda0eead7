package unnamed;

/** Argument checks of the generated messages. */
public final class Preconditions2 {
   private Preconditions2() {
   }

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }

   /** Each value must not be null (the providers a Dagger factory checks before it builds with them). */
   public static void checkNotNull(Object... values) {
      for (Object value : values) {
         java.util.Objects.requireNonNull(value);
      }
   }

   /** A state check's failure (Compose's `checkPrecondition`). */
   public static void check(String message) {
      throw new IllegalStateException(message);
   }

   /** A call that this target doesn't support (a super call with default arguments). */
   public static void unsupported(String message) {
      throw new UnsupportedOperationException(message);
   }

   /** A check that only warns: its message goes to the log and the caller goes on. */
   public static void warn(String message) {
      android.util.Log.w("Preconditions", message);
   }

   /** Rethrows a RuntimeException or Error as it is; any other throwable wrapped in a RuntimeException. */
   public static RuntimeException propagate(Throwable throwable) {
      if (throwable instanceof RuntimeException) {
         throw (RuntimeException) throwable;
      }
      if (throwable instanceof java.lang.Error) {
         throw (java.lang.Error) throwable;
      }
      throw new RuntimeException(throwable);
   }

   /** Reports a fault that the caller recovers from (a non-fatal): logged, not thrown. */
   public static void report(Throwable throwable) {
      android.util.Log.w("Preconditions", throwable);
   }
}
