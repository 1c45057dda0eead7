package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow;
import com.squareup.cardreaders.StateLogger;

/**
 * The revocation workflow factory the SDK component binds (its factoryProvider5): each create goes
 * to the workflow's injected half.
 */
public final class RevocationWorkflowHolder implements KabHolder {
    public final RevocationWorkflowFactory delegateFactory;

    public RevocationWorkflowHolder(RevocationWorkflowFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SecureSessionRevocationWorkflow create(CardreaderMessenger cardreader, StateLogger revocationHandler) {
        return this.delegateFactory.get(cardreader, revocationHandler);
    }
}
