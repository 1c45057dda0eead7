package com.squareup.cardreaders;

import kotlinx.coroutines.flow.Flow;

import unnamed.SingleMap;
import unnamed.SentryFilterCallback;
import unnamed.Worker2;
import unnamed.FlowAdapter;
import unnamed.SourceKindDispatcher;

public final class UsbWaitForUnplugWorker implements Worker2 {
    public final UsbConnector connector;
    public final String deviceName;

    /**
     * str.getClass() rejects a null device name at construction with a NullPointerException.
     */
    public UsbWaitForUnplugWorker(UsbConnector usbConnector, String str) {
        str.getClass();
        this.connector = usbConnector;
        this.deviceName = str;
    }

    @Override
    public final Flow run() {
        // Built on the USB session's device relay. The mapping steps run in the order nested here,
        // and only the first one receives this worker, and with it deviceName.
        return FlowAdapter.asFlow(new SingleMap(
                new SingleMap(new SourceKindDispatcher(this.connector.usbSessionWorkflow.devicesRelay, (byte) 1), new SentryFilterCallback(new UsbConnector$WaitForUnplugWorker$run$1(this), (byte) 5), (byte) 2), new SentryFilterCallback(UsbConnector$WaitForUnplugWorker$run$2.INSTANCE, (byte) 6), (byte) 3));
    }
}
