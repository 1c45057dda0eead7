package unnamed;

/** Wrapper for an object value */
public final class ValueWrapper extends ValueBase {

  /**
   * Stored as given; null is allowed and kept.
   */
  public final Object value;

  public ValueWrapper(Object value) {
    this.value = value;
  }
}
