package com.squareup.cardreaders;

import kotlinx.coroutines.flow.Flow;

import unnamed.FlowAdapter;
import unnamed.SentryFilterCallback;
import unnamed.SingleMap;
import unnamed.SourceKindDispatcher;
import unnamed.Worker2;

public final class WaitForPlugWorker implements Worker2 {
    public final String deviceName;
    public final UsbConnector usbConnector;

    public WaitForPlugWorker(UsbConnector usbConnector, String deviceName) {
        super();
        // This throws early when deviceName is null.
        deviceName.getClass();
        this.usbConnector = usbConnector;
        this.deviceName = deviceName;
    }

    @Override
    public final Flow run() {
        com.jakewharton.rxrelay2.a relay = this.usbConnector.usbSessionWorkflow.relay;
        // Two stages are layered over the USB session relay, and the first is built with this
        // worker so it can see deviceName. The result is adapted to a Flow.
        return FlowAdapter.asFlow(new SingleMap(new SingleMap(new SourceKindDispatcher(relay, (byte) 1), new SentryFilterCallback(new UsbConnector$WaitForPlugWorker$run$1(this), (byte) 3), (byte) 2), new SentryFilterCallback(UsbConnector$WaitForPlugWorker$run$2.INSTANCE, (byte) 4), (byte) 3));
    }
}
