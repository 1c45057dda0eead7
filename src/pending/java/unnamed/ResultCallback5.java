/*
 * Handles the outcome of one keyed composition load by removing its key from
 * CompositionFactory.cache and setting the shared done flag. Mode 0 treats the value as a
 * successful composition and any other mode treats it as a Throwable; both paths then do the same
 * cleanup.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallback5 implements LottieListener {
    public final String key;
    public final AtomicBoolean done;
    public final byte mode;


    public ResultCallback5(String key, AtomicBoolean done, byte mode) {
        this.mode = mode;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object errorMsgObj) {
        switch (this.mode) {
            case 0:
                LottieComposition2 result = (LottieComposition2) errorMsgObj;
                HashMap hashMap = CompositionFactory.cache;
                String key = this.key;
                hashMap.remove(key);
                this.done.set(true);
                // clear runs only when this removal empties the map: with two keys pending, the
                // first result leaves size 1 and the second leaves 0, which triggers it.
                if (hashMap.size() == 0) {
                    CompositionFactory.clear();
                    return;
                }
                return;
            default:
                // A value that is not a Throwable makes this cast throw ClassCastException.
                Throwable throwable = (Throwable) errorMsgObj;
                HashMap hashMap2 = CompositionFactory.cache;
                String key2 = this.key;
                hashMap2.remove(key2);
                this.done.set(true);
                if (hashMap2.size() == 0) {
                    CompositionFactory.clear();
                    return;
                }
                return;

        }
    }
}
