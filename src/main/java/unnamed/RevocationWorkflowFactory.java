/*
 * Builds a SecureSessionRevocationWorkflow from the messenger and logger given on each call, plus
 * a keystore factory fetched from the injected provider at that call.
 */
package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.SecureSessionKeystoreFactory;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow;
import com.squareup.cardreaders.StateLogger;

import dagger.internal.Provider;

/**
 * The injected half of SecureSessionRevocationWorkflow: the secure session keystore factory, read on
 * each create.
 */
public final class RevocationWorkflowFactory {
    public final Provider<SecureSessionKeystoreFactory> secureSessionKeystoreFactory;

    /**
     * The raw Provider is assigned to the typed field without a check, so its element type is only
     * checked by the cast when get() runs.
     */
    public RevocationWorkflowFactory(Provider secureSessionKeystoreFactory) {
        this.secureSessionKeystoreFactory = secureSessionKeystoreFactory;
    }

    public SecureSessionRevocationWorkflow get(CardreaderMessenger cardreader, StateLogger revocationHandler) {
        // get() is called once per workflow, so whether workflows share one keystore factory
        // depends on how the provider is bound.
        return new SecureSessionRevocationWorkflow(cardreader, revocationHandler, this.secureSessionKeystoreFactory.get());
    }
}
