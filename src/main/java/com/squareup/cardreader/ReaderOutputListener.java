/*
 * Callback that receives each ReaderOutput message passed to accept.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.ReaderMessage.ReaderOutput;

public interface ReaderOutputListener {
    void accept(ReaderOutput output);
}
