/*
 * Answers every reader input with a Success output that wraps that same input, whatever feature
 * handler is passed. It keeps no state, so one shared INSTANCE serves all callers.
 */
package com.squareup.cardreader;

import kotlin.Unit;

import logcat.LogPriority;

import logcat.LogcatLogger;

public final class SuccessOutputHandler implements ReaderMessageHandler {
	public static final SuccessOutputHandler INSTANCE = new SuccessOutputHandler();
	
	@Override
	public final ReaderMessage.ReaderOutput handleInput(ReaderMessage.ReaderInput input, CardReaderFeatureHandler featureHandler) {
		// the handler argument is expected to be Unit here
		Unit unit = (Unit)((Object)featureHandler);
		
		// A null input throws NullPointerException here, before any Success is built.
		input.getClass();
		LogPriority vrb = LogPriority.VERBOSE;
		LogcatLogger.Companion.getClass();
		return new ReaderMessage.ReaderOutput.Success(input);
	}
}
