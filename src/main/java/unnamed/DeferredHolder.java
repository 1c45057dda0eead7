/*
 * Carries a coroutine CompletableDeferred inside a BleMessage, in a final field set at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredHolder extends BleMessage {
    public final CompletableDeferred deferred;

    public DeferredHolder(CompletableDeferred deferred2) {
        super();
        this.deferred = deferred2;
    }
}
