package unnamed;

/**
 * The TMN payment workflow factory the SDK's logged-in component hands the interaction workflow, over
 * RealCardreaderTmnPaymentWorkflowFactory, what each workflow is built from.
 */
public final class TmnPaymentWorkflowFactory {
    public final RealCardreaderTmnPaymentWorkflowFactory delegateFactory;

    public TmnPaymentWorkflowFactory(RealCardreaderTmnPaymentWorkflowFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
