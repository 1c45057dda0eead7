package unnamed;

import com.squareup.cardreader.CardReaderManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds. Written from the
 * component's one use (kind 1 over the RealCardreaderMessenger factory); its consumers
 * (MultiTypeProviderFactory's swipe forwarder, AnalyticsFactory's kind 17) read the value as a
 * CardReaderManager.
 */
public final class MessengerSwitchFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public MessengerSwitchFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                // The messenger binding: the one RealCardreaderMessenger, handed out as its interface.
                return (CardReaderManager) this.provider.get();
            default:
                throw new AssertionError(this.kind);
        }
    }
}
