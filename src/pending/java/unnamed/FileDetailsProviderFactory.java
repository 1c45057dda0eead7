package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses
 * it for the log driver database path, read from the app's global files).
 */
public final class FileDetailsProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public FileDetailsProviderFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 18:
                return new LogDriverDbPath((AppContext) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
