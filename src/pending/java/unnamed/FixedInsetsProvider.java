/*
 * Returns the same CaptureFutures.EMPTY value for both the start and the end inset.
 */
package unnamed;

public final class FixedInsetsProvider implements InsetsProvider {

  @Override
  public final CaptureFuture getStartInset() {
    return CaptureFutures.EMPTY;
  }

  @Override
  public final CaptureFuture getEndInset() {
    return CaptureFutures.EMPTY;
  }
}
