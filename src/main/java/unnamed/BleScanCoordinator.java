package unnamed;

import com.squareup.btscan.RealBleCardreaderScanner;

import kotlin.coroutines.CoroutineContext;

/**
 * The BLE side channel scanner: the card reader scanner and the context its scans run in. Written
 * from its callers (the component's app service factory kind 13, the card reader connection
 * factory).
 */
public final class BleScanCoordinator {
    public final RealBleCardreaderScanner scanner;
    public final CoroutineContext coroutineContext;

    public BleScanCoordinator(RealBleCardreaderScanner scanner, CoroutineContext coroutineContext) {
        this.scanner = scanner;
        this.coroutineContext = coroutineContext;
    }
}
