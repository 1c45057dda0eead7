/*
 * Final failure type that passes all four constructor arguments unchanged to TaggedFailure.
 */
package unnamed;

public final class FailedResult extends TaggedFailure {
  public FailedResult(boolean transientFailure, int code, Throwable cause, int mask) {
    super(transientFailure, code, cause, mask);
  }
}
