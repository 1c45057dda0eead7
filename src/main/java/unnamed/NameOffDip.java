/*
 * Stateless PaymentMethodBase marker: every NameOffDip equals every other and shares one constant
 * hash code, so INSTANCE and any newly built object behave alike.
 */
package unnamed;

public final class NameOffDip extends PaymentMethodBase {

  public static final NameOffDip INSTANCE = new NameOffDip();

  public NameOffDip() {
    super();
  }

  @Override
  public int hashCode() {
    return 1447154519;
  }

  @Override
  public String toString() {
    return "NameOffDip";
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NameOffDip)) {
      return false;
    } else return true;
  }
}
