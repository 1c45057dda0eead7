/*
 * Base class for reader handlers: each ReaderInput is turned into a ReaderOutput, and release
 * frees the handler; by default onRestarted throws.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.squid.SpeRestartedException;

public abstract class ReaderHandler {
    public abstract ReaderMessage.ReaderOutput processInput(ReaderMessage.ReaderInput readerInput);

    public abstract void release();

    public void onStart() {
    }

    public void onRestarted() {
        // Handlers that can survive a restart must override this, because the default throws the
        // shared SpeRestartedException instance.
        throw SpeRestartedException.INSTANCE;
    }
}
