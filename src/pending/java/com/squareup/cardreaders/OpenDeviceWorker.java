package com.squareup.cardreaders;

import kotlinx.coroutines.flow.Flow;

import unnamed.FlowBuilder;
import unnamed.Worker2;

public final class OpenDeviceWorker implements Worker2 {
    public final UsbCardreaderIdentifier callbacks;
    public final UsbConnector usbConnector;

    public OpenDeviceWorker(UsbConnector usbConnector, UsbCardreaderIdentifier callbacks) {
        super();
        // This throws early when callbacks is null. The constructor only stores its arguments.
        callbacks.getClass();
        this.usbConnector = usbConnector;
        this.callbacks = callbacks;
    }

    @Override
    public final Flow run() {
        // Opening the device happens inside the returned flow, not when the worker is built.
        return new FlowBuilder(new UsbConnector$OpenDeviceWorker$run$1(this.usbConnector, this, null));
    }
}
