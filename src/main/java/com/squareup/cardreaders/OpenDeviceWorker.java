/*
 * Worker that opens a USB device and emits UsbHidStateMachine values, built from the USB connector
 * and this worker's identifier.
 */
package com.squareup.cardreaders;

import com.squareup.workflow1.Worker;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.UsbHidStateMachine;

public final class OpenDeviceWorker implements Worker<UsbHidStateMachine> {
    public final UsbCardreaderIdentifier callbacks;
    public final UsbConnector usbConnector;

    public OpenDeviceWorker(UsbConnector usbConnector, UsbCardreaderIdentifier callbacks) {
        super();
        // Null check: a null identifier throws NullPointerException here. The connector is not
        // checked.
        callbacks.getClass();
        this.usbConnector = usbConnector;
        this.callbacks = callbacks;
    }

    @Override
    public final Flow<UsbHidStateMachine> run() {
        // Each collection of the returned flow builds a new OpenDeviceWorkerRunFlow, so nothing
        // runs until a workflow collects it.
        return FlowKt.flow((collector, cont) -> new OpenDeviceWorkerRunFlow(this.usbConnector, this).invoke(collector, cont));
    }
}
