package unnamed;

/**
 * The EMV payment workflow factory the SDK's logged-in component hands the interaction workflow, over
 * RealCardreaderEmvPaymentWorkflowFactory, what each workflow is built from.
 */
public final class EmvPaymentWorkflowFactory {
    public final RealCardreaderEmvPaymentWorkflowFactory delegateFactory;

    public EmvPaymentWorkflowFactory(RealCardreaderEmvPaymentWorkflowFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
