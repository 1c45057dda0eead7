/*
 * An LcrEvent that carries a non-null LcrFailure and compares by that failure.
 */
package unnamed;

import com.squareup.cardreaders.LcrFailure;

public final class LcrFailedResult extends LcrEvent {
  public final LcrFailure failure;

  public LcrFailedResult(LcrFailure failure) {
    super();
    failure.getClass();
    this.failure = failure;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else {
      if (!(obj instanceof LcrFailedResult)) {
        return false;
      }
      LcrFailedResult result = (LcrFailedResult) obj;
      // Compares by reference, so two results are equal only when they hold the same failure
      // instance; hashCode stays consistent because equal results share that instance.
      if (this.failure != result.failure) {
        return false;
      }
      return true;

    }
  }

  @Override
  public int hashCode() {
    return failure.hashCode();
  }

  @Override
  public String toString() {
    return "LcrFailed(failure=" + failure + ")";
  }
}
