/*
 * Wraps one long as a LabeledValue. getValue returns it boxed as a Long, and equality and hashing
 * follow that number alone, so two wrappers of 5 are equal.
 */
package unnamed;

public final class LongValue extends LabeledValue {

  public final long value;

  public LongValue(long value) {
    this.value = value;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof LongValue)) {
      return false;
    } else {
      LongValue other = (LongValue) obj;
      return value == other.value;
    }
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }
}
