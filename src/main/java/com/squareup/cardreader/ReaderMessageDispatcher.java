/*
 * Turns each ReaderInput into a CardReadEvent tagged with the connection id and passes it to the
 * session state's event relay, answering Success. Once released, it answers Failure and publishes
 * nothing. Restart and release signals go through the same processInput path as lifecycle inputs.
 */
package com.squareup.cardreader;

import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.tmn.What;

import unnamed.CardReadEvent;

public final class ReaderMessageDispatcher extends ReaderHandler {
    public final CardreaderConnectionId context;
    public final MessageMarker eventSink;
    /**
     * Set by release(); volatile so that a processInput call on another thread sees the write once
     * it has been made.
     */
    public volatile boolean closed;

    public ReaderMessageDispatcher(ReaderOutputForwarder sink, CardreaderConnectionId context, MessageMarker eventSink)
    {
        this.context = context;
        this.eventSink = eventSink;
    }

    @Override
    public final void onRestarted() {
        this.processInput(Lifecycle.SpeRestarted.INSTANCE);
    }

    @Override
    public final void release() {
        this.processInput(Lifecycle.CleanupFeatures.INSTANCE);
        // Set only after CleanupFeatures has been processed, so that final input is still
        // published instead of being answered with Failure.
        this.closed = true;
    }

    @Override
    public final ReaderMessage.ReaderOutput processInput(ReaderMessage.ReaderInput input) {

        if (this.closed) {
            // A closed dispatcher echoes the input back inside a Failure and builds no event.
            return new ReaderMessage.ReaderOutput.Failure(input);
        } else {
            // The event is relayed through eventSink cast to ReaderSessionState; any other
            // MessageMarker makes the cast throw ClassCastException before Success is returned.
            CardReadEvent event = new CardReadEvent(this.context, input);
            // Only a reference check on the TMN message type; no other effect.
            if (input instanceof TmnInteraction) {
                What.PAYMENT_MESSAGE_TO_BRAN.getClass();
            }
            ((ReaderSessionState) eventSink).eventRelay.accept(event);

            return new ReaderMessage.ReaderOutput.Success(input);
        }
    }
}
