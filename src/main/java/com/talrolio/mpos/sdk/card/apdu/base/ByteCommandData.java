/*
 * Request data that already holds the raw command bytes and returns that same array as its byte
 * form.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import org.jetbrains.annotations.NotNull;

public class ByteCommandData extends RequestData<byte[]> {

    public ByteCommandData(byte[] content) {
        super(content);
    }

    @NotNull
    @Override
    public byte[] toByteArray() {
        return getData();
    }
}
