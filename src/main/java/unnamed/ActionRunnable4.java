/*
 * Runs a stored no-argument function when executed as a Runnable, with a kind byte that picks a
 * branch. Every branch invokes the same function once. Only kind 3 first reads AndroidViewHolder's
 * companion, which makes sure that class is initialized before the call.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable4 implements Runnable {
    /**
     * Any value outside 0 to 5 takes the default branch, which behaves like the numbered ones.
     */
    public final byte kind;
    public final Function0 action;

    public ActionRunnable4(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                // R8's AndroidViewHolder.A is its companion's private OnCommitAffectingUpdate; the value
                // is unused, so the read only initializes the class, as reading the companion does.
                Object companion = AndroidViewHolder.Companion;
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            case 5:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
