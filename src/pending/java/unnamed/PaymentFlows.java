/*
 * Two shared TypedEntry constants, both tagged 2, for PaymentStep.FIRST and PaymentStep.SECOND.
 */
package unnamed;

public abstract class PaymentFlows {
    public static final TypedEntry firstStep = new TypedEntry((byte) 2, PaymentStep.FIRST);
    public static final TypedEntry secondStep = new TypedEntry((byte) 2, PaymentStep.SECOND);
}
