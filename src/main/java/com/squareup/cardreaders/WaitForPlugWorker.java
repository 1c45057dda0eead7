/*
 * Worker that emits Unit each time the USB session reports an attached device name that passes
 * this worker's predicate.
 */
package com.squareup.cardreaders;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.workflow1.Worker;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class WaitForPlugWorker implements Worker<Unit> {
    public final String deviceName;
    public final UsbConnector usbConnector;

    public WaitForPlugWorker(UsbConnector usbConnector, String deviceName) {
        super();
        // Null check on the device name. The connector is not checked until run.
        deviceName.getClass();
        this.usbConnector = usbConnector;
        this.deviceName = deviceName;
    }

    @Override
    public final Flow<Unit> run() {
        PublishRelay<String> relay = this.usbConnector.usbSessionWorkflow.usbAttachedRelay;
        // The relay is a PublishRelay, so only attachments reported after collection starts are
        // seen. Each name that passes the filter goes to the consumer first and then becomes Unit.
        return RxConvertKt.asFlow(relay.filter(new WaitForPlugWorkerRunPredicate(this)::invoke).map(name -> { WaitForPlugWorkerRunConsumer.INSTANCE.invoke(name); return Unit.INSTANCE; }));
    }
}
