package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

import app.cash.sqldelight.db.SqlDriver;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for CachedFileHandle), and each case fixes the type it expects from each provider, in order.
 */
public final class DbDeleterProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;

    public DbDeleterProviderFactory(Provider provider1, Provider provider2, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 15:
                return new CachedFileHandle((SqlDriver) this.provider1.get(), (File) this.provider2.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
