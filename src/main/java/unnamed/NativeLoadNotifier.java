/*
 * Reports the outcome of native code loading to every callback in the tracker's listener set. A
 * tag of 0 means success and calls onComplete; any other tag means failure and calls onError with
 * the device's preferred ABI. Iterating a CopyOnWriteArraySet walks a snapshot, so callbacks added
 * or removed during notification do not change the current pass.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.ArraysKt;

public final class NativeLoadNotifier implements Runnable {
    public final byte tag;
    public final AppLifecycleTracker listeners;

    public NativeLoadNotifier(AppLifecycleTracker listeners, byte tag){
        this.tag = tag;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        switch(tag){
            case 0: {
                SharedHelper.logNative("Native code loaded, telling listeners");
                CopyOnWriteArraySet<ResultCallback> currentCallbacks = this.listeners.listeners;
                Iterator currentCallbacksNotifier = currentCallbacks.iterator();
                while (currentCallbacksNotifier.hasNext()) {
                    ResultCallback cb = (ResultCallback)currentCallbacksNotifier.next();
                    cb.onComplete();
                }
                return;
            }
            default: {
                // Prefers the first 64-bit ABI and falls back to the first supported ABI;
                // getOrNull returns null for an empty array, so abi may still be null when it is
                // logged and passed on.
                String abi = ArraysKt.getOrNull(Build.SUPPORTED_64_BIT_ABIS, 0);
                if(abi == null){
                    abi = ArraysKt.getOrNull(Build.SUPPORTED_ABIS, 0);
                }
                SharedHelper.logNative("Native code failed to loaded for abi: " + abi);
                CopyOnWriteArraySet<ResultCallback> failedCallbacks = this.listeners.listeners;
                Iterator currentCallbacksNotifier = failedCallbacks.iterator();
                while (currentCallbacksNotifier.hasNext()) {
                    ResultCallback cb = (ResultCallback)currentCallbacksNotifier.next();
                    cb.onError(abi);
                }
                return;
            }
        }
    }

}
