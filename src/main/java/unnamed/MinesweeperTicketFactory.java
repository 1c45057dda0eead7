package unnamed;

import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for the Minesweeper ticket store, which keeps the Minesweeper placeholder unresolved).
 */
public final class MinesweeperTicketFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public MinesweeperTicketFactory(Provider provider1, Provider provider2, Provider provider3, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 10:
                // The Minesweeper provider is handed over as it is; the store asks it only later.
                return new TicketStore(((AppContext) this.provider1.get()).getFilesDirectory(), (DelegateFactory) this.provider2, (MetronLogger) this.provider3.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
