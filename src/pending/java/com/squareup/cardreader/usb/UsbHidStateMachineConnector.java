package com.squareup.cardreader.usb;

import com.squareup.cardreader.usb.utils.RealUsbConnection;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

import unnamed.UsbHidStateMachine;
import unnamed.FlowBuffers;
import unnamed.ChannelProducerFlow;

public final class UsbHidStateMachineConnector implements UsbHidStateMachine {
    public final RealUsbConnection utils;
    public final CoroutineContext coroutineContext;

    public UsbHidStateMachineConnector(RealUsbConnection realUsbConnection, CoroutineContext coroutineContext) {
        this.utils = realUsbConnection;
        this.coroutineContext = coroutineContext;
    }

    /**
     * -2 is Channel.BUFFERED, the default channel buffer size; with SUSPEND the producer waits
     * when the buffer is full instead of dropping events. flowOn moves the producer onto the
     * injected context.
     */
    public final Flow connect(Flow flow) {
        return FlowBuffers.flowOn(this.coroutineContext, new ChannelProducerFlow(new RealUsbHidStateMachine$connect$1(this, flow, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND));
    }
}
