/*
 * Bundles a UsbManagerHolder with two coroutine contexts, stored as given without null checks, so
 * callers can pass one object instead of three.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeConfig {
    public final UsbManagerHolder usbManagerHolder;
    public final CoroutineContext primaryContext;
    public final CoroutineContext secondaryContext;

    public CoroutineScopeConfig(UsbManagerHolder usbManagerHolder, CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        this.usbManagerHolder = usbManagerHolder;
        this.primaryContext = coroutineContext;
        this.secondaryContext = coroutineContext2;
    }
}
