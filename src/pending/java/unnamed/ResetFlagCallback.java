/*
 * On each timed call, ignores the time, clears the holder's active flag and then runs the
 * callback, so the callback already sees the flag false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResetFlagCallback implements TimedCallback {
    public final FlagHolder holder;
    public final Function0 callback;

    public ResetFlagCallback(FlagHolder holder, Function0 callback) {
        super();
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onTime(long time) {
        this.holder.active = false;
        this.callback.invoke();
    }
}
