package com.squareup.cardreader;

/**
 * A listener that discards every reader output it receives.
 */
public final class NoOpReaderOutputHandler implements ReaderOutputListener {

    @Override
    public final void accept(ReaderMessage.ReaderOutput output) {
        // Reader output is intentionally ignored.
    }

}
