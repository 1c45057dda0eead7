/*
 * Runs a no-argument callback each time the observed content reports a change, delivered through
 * the Handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class CallbackContentObserver extends ContentObserver {
    public final Function0 onChangeCallback;

    public CallbackContentObserver(Function0 onChangeCallback2, Handler handler) {
        super(handler);
        this.onChangeCallback = onChangeCallback2;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The selfChange flag is not passed on, so the callback sees every change alike.
        this.onChangeCallback.invoke();
    }
}
