package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.asterinet.react.tcpsocket.TcpSocketModule;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

/**
 * Variant 0 reports availability changes to a status callback, variant 1 hands the
 * available network to the TCP socket module and releases the waiting latch.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Variant 1 is set by the constructor taking the socket module and latch; variant 0 by the one
     * taking a status callback. Any nonzero value takes the latch path.
     */
    public final byte variant;
    public final Object state;
    public final Object target;

    public NetworkAvailabilityCallback(TcpSocketModule tcpSocketModule, CountDownLatch countDownLatch) {
        this.variant = (byte) 1;
        this.state = tcpSocketModule;
        this.target = countDownLatch;
    }

    public NetworkAvailabilityCallback(Function2 callback) {
        this.variant = (byte) 0;
        this.target = callback;
        this.state = new AtomicBoolean(false);
    }

    @Override
    public final void onAvailable(final Network network) {
        switch (this.variant) {
            case 0:
                super.onAvailable(network);
                // getAndSet returns the previous value, so the first onAvailable or onUnavailable
                // only sets the flag. The status callback fires from the second event on.
                if (((AtomicBoolean) this.state).getAndSet(true)) {
                    ((Function2) this.target).invoke(Boolean.TRUE, "unknown");
                }
                return;
        }
    }

    @Override
    public final void onUnavailable() {
        switch (this.variant) {
            case 0:
                super.onUnavailable();
                if (((AtomicBoolean) this.state).getAndSet(true)) {
                    ((Function2) this.target).invoke(Boolean.FALSE, "unknown");
                }
                return;
            // Unavailability still counts down, so a waiter is released without a network being
            // stored here.
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }
}
