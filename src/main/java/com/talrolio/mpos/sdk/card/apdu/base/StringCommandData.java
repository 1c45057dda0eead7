/*
 * Lets a text command serve as an APDU's command data, one byte per character.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

/**
 * Command bytes given as ASCII text.
 */
public class StringCommandData extends RequestData<String> {
    public StringCommandData(String text) {
        super(text);
    }

    @NotNull
    @Override
    public byte[] toByteArray() {
        // Any character outside ASCII is encoded as '?' by getBytes with US_ASCII.
        return getData().getBytes(StandardCharsets.US_ASCII);
    }
}
