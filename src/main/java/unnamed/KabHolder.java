package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow;
import com.squareup.cardreaders.StateLogger;

/**
 * Builds the secure session revocation workflow of one reader (its messenger and revocation logger
 * are given; the secure session keystore factory is injected). The reader readiness factory takes
 * it.
 */
public interface KabHolder {
    SecureSessionRevocationWorkflow create(CardreaderMessenger cardreader, StateLogger revocationHandler);
}
