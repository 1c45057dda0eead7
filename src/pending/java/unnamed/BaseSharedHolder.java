/*
 * Abstract SharedStateBase subclass that also exposes one class-wide SharedPool, built from the
 * byte 4.
 */
package unnamed;

public abstract class BaseSharedHolder extends SharedStateBase {
  public BaseSharedHolder() {
    super();
  }

  public static final SharedPool DEFAULT_INSTANCE = new SharedPool((byte)4);
}
