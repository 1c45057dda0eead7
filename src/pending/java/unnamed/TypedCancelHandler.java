package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

/**
 * Kind selects how handle is cast and used: 0 means a scheduled future, 1 a function, and any
 * other value a disposable resource.
 */
public final class TypedCancelHandler implements CancellationCallback {
    public final byte kind;
    public final Object handle;

    public TypedCancelHandler(byte kind, Object obj) {
        this.kind = kind;
        this.handle = obj;
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (this.kind) {
            // cancel(false) does not interrupt a task that is already running.
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                return;
            case 1:
                ((Function1) this.handle).invoke(cause);
                return;
            default:
                ((DisposableResource) this.handle).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.handle) + "]";
            case 1:
                // The identity hash tells apart handlers that wrap the same function class.
                return "CancelHandler.UserSupplied[" + ((Function1) this.handle).getClass().getSimpleName() + "@" + MiscUtils.identityHashHex(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableResource) this.handle) + "]";
        }
    }
}
