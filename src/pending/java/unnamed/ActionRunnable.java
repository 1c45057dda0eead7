/*
 * Runs one of three actions on a ManagedSession, chosen by kind: 0 starts it, 1 stops it, and any
 * other kind cancels its callback if there is one and clears pending.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final ManagedSession target;
    public final byte kind;

    public ActionRunnable(ManagedSession target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ManagedSession task = this.target;
        switch (kind) {
            case 0:
                task.start();
                return;
            case 1:
                task.stop();
                return;
            default:
                ListenerCallback callback = task.callback;
                if (callback != null) {
                    callback.cancel();
                }
                // The pending check must come before the clear below; the fallback fires only when
                // nothing was pending.
                if (task.pending == null) {
                    task.fallback.fire();
                }
                task.pending = null;
        }
    }
}
