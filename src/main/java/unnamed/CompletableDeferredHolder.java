/*
 * A BleMessage whose only content is a coroutine CompletableDeferred, set non-null at construction
 * and never replaced.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class CompletableDeferredHolder extends BleMessage {
    @androidx.annotation.NonNull
    public final CompletableDeferred completion;

    public CompletableDeferredHolder(@androidx.annotation.NonNull CompletableDeferred completion) {
        this.completion = completion;
    }
}
