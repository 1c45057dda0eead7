/*
 * Coroutine cancel handler that chooses its action from a kind byte. Kind 0 cancels a
 * ScheduledFuture, kind 1 calls a user Function1 with the cause, and any other kind disposes a
 * DisposableHandle. The handle object must match the kind, or the cast in invoke or toString
 * throws a ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;

public final class TypedCancelHandler implements CancelHandler {
    public final byte kind;
    public final Object handle;

    public TypedCancelHandler(byte kind, Object obj) {
        this.kind = kind;
        this.handle = obj;
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (this.kind) {
            // cancel(false) stops the future from running if it has not started yet, but does not
            // interrupt a task that is already running.
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                return;
            case 1:
                ((Function1) this.handle).invoke(cause);
                return;
            default:
                ((DisposableHandle) this.handle).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.handle) + "]";
            case 1:
                // The user-supplied form shows the function's class name and this handler's hex
                // identity, not the function's own toString.
                return "CancelHandler.UserSupplied[" + ((Function1) this.handle).getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) this.handle) + "]";
        }
    }
}
