/*
 * Implements ReaderMessageHandler so that any input routed through it fails at once with
 * UnsupportedOperationException, never producing an output.
 */
package com.squareup.cardreader;

public final class LifecycleMessageRouter implements ReaderMessageHandler {
    
    @Override
    public final ReaderMessage.ReaderOutput handleInput(ReaderMessage.ReaderInput input, CardReaderFeatureHandler featureHandler) {
        throw new UnsupportedOperationException("Invalid routing of Lifecycle message to feature handlers!");
    }
}
