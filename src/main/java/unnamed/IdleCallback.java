/*
 * Runs a stored action when the Android message queue goes idle; returning false removes the
 * handler after that one run.
 */
package unnamed;

import android.os.MessageQueue;

public final class IdleCallback implements MessageQueue.IdleHandler {
    public final IdleCallbackAction callback;

    public IdleCallback(IdleCallbackAction callbackAction) {
        this.callback = callbackAction;
    }

    @Override
    public final boolean queueIdle() {
        this.callback.invoke();
        return false;
    }
}
