package unnamed;

import androidx.compose.runtime.MutableState;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.SecureSessionReadinessWorkflow;
import com.squareup.settings.server.Features;
import com.squareup.time.RealCurrentTime;

/**
 * Holds one FactoryProviderPair that is fixed at construction.
 */
public final class ValueHolder {
    public final FactoryProviderPair value;

    /**
     * The state a SwitchLambda of kind 23 replaces with a new KeyedItem of its source and the key it is called
     * with. Written from that case.
     */
    public MutableState<Object> state;

    public ValueHolder(FactoryProviderPair value) {

        this.value = value;
    }

    /**
     * As the secure session readiness workflow factory (the reader readiness factory's): one reader's, over its
     * secure session workflow (null for none), under the pair's features. The SDK runs without offline mode (its
     * graph binds OfflineModeUnsupported), so no reader takes store-and-forward payments.
     */
    public SecureSessionReadinessWorkflow create(CardreaderMessenger cardreader, SecureSessionWorkflow secureSessionWorkflow, ReaderFeatures features) {
        return new SecureSessionReadinessWorkflow(cardreader, secureSessionWorkflow, features, new StoreAndForwardSettings(false), new RealCurrentTime(new CurrentTimeZone()), (Features) this.value.provider.get());
    }
}
