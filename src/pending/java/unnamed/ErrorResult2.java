/*
 * Failure result holding the thrown error, passing Integer.MAX_VALUE to the Result2 constructor.
 */
package unnamed;

public final class ErrorResult2 extends Result2 {
  public final Throwable error;

  public ErrorResult2(Throwable error) {
    super(Integer.MAX_VALUE);
    this.error = error;
  }
}
