/*
 * Wraps each reader output in a CardReadEvent together with the connection id fixed at
 * construction, then dispatches that event to the RealCardreaderMessenger given at construction.
 */
package com.squareup.cardreader;

import com.squareup.cardreaders.CardreaderConnectionId;

import unnamed.CardReadEvent;

public final class ReaderOutputForwarder implements ReaderOutputListener {
	public final CardreaderConnectionId session;
	public final RealCardreaderMessenger outputSink;
	
	public ReaderOutputForwarder(CardreaderConnectionId session, RealCardreaderMessenger outputSink) {
		// The getClass() calls act as null checks, so a null argument throws NullPointerException
		// here instead of failing later.
		session.getClass();
		outputSink.getClass();
		this.session = session;
		this.outputSink = outputSink;
	}
	
	@Override
	public final void accept(ReaderMessage.ReaderOutput output) {
		output.getClass();
		CardReadEvent msgEvent = new CardReadEvent(session, output);
		outputSink.dispatch(msgEvent);
	}
}
