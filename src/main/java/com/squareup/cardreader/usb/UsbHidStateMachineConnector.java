package com.squareup.cardreader.usb;

import com.squareup.cardreader.usb.utils.RealUsbConnection;

import android.hardware.usb.UsbDeviceConnection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.HidRequest;
import unnamed.UsbHidStateMachine;

public final class UsbHidStateMachineConnector implements UsbHidStateMachine {
    public final RealUsbConnection utils;
    public final CoroutineContext coroutineContext;

    public UsbHidStateMachineConnector(RealUsbConnection realUsbConnection, CoroutineContext coroutineContext) {
        this.utils = realUsbConnection;
        this.coroutineContext = coroutineContext;
    }

    /**
     * channelFlow's channel is Channel.BUFFERED, the default channel buffer size; with SUSPEND the producer waits
     * when the buffer is full instead of dropping events. flowOn moves the producer onto the
     * injected context.
     */
    @SuppressWarnings("unchecked")
    public final Flow connect(Flow flow) {
        return FlowKt.flowOn(FlowKt.<HidRequest>channelFlow((scope, cont) ->
                new ConnectProducer(this, flow).produce((ProducerScope<HidRequest>) scope, cont)), this.coroutineContext);
    }

    /**
     * Sends an output report: HID SET_REPORT on the control endpoint, report type output in the high byte of the
     * value and the report's first byte (its ID) in the low byte, the whole report as the buffer, 500 ms timeout.
     * Without a device connection the report is dropped.
     */
    public final void write(byte[] report) {
        UsbDeviceConnection connection = this.utils.deviceConnection;
        if (connection != null) {
            connection.controlTransfer(0x21, 9, (report[0] & 0xFF) | 0x200, 0, report, report.length, 500);
        }
    }
}
