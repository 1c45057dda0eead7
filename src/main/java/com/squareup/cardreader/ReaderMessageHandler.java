/*
 * Turns one reader input into a reader output, using the given feature handler.
 */
package com.squareup.cardreader;

public interface ReaderMessageHandler {
    ReaderMessage.ReaderOutput handleInput(ReaderMessage.ReaderInput readerInput, CardReaderFeatureHandler cardReaderFeatureHandler);
}
