/*
 * Emits Unit for each item on the USB session's detach relay that passes
 * WaitForUnplugWorkerRunPredicate, which is given this worker and so can read deviceName. Each
 * passing item goes to WaitForUnplugWorkerRunConsumer before the Unit is emitted.
 */
package com.squareup.cardreaders;

import com.squareup.workflow1.Worker;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class UsbWaitForUnplugWorker implements Worker<Unit> {
    public final UsbConnector connector;
    public final String deviceName;

    public UsbWaitForUnplugWorker(UsbConnector usbConnector, String str) {
        // A null device name fails here with NullPointerException.
        str.getClass();
        this.connector = usbConnector;
        this.deviceName = str;
    }

    @Override
    public final Flow<Unit> run() {
        return RxConvertKt.asFlow(
                this.connector.usbSessionWorkflow.usbDetachedRelay.filter(new WaitForUnplugWorkerRunPredicate(this)::invoke).map(name -> { WaitForUnplugWorkerRunConsumer.INSTANCE.invoke(name); return Unit.INSTANCE; }));
    }
}
