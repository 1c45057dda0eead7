/*
 * Carries one mutable double value on top of WrapperBase.
 */
package unnamed;

public final class DoubleWrapper extends WrapperBase {
  public double value;
}
