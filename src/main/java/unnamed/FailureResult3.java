/*
 * A concrete TaggedFailure that passes its handled flag, code, cause and flags to the base
 * unchanged.
 */
package unnamed;

public final class FailureResult3 extends TaggedFailure {
   public FailureResult3(boolean handled, int code, Throwable cause, int flags) {
      super(handled, code, cause, flags);
   }
}
