package com.talrolio.mpos.sdk.card.apdu.base;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A command APDU: its four header bytes (CLA INS P1 P2), the command data if any, and the
 * expected length Le if any (0 asks for all the card has).
 */
public class ApduRequest<T> {
    @NotNull
    private final byte[] header;
    @Nullable
    private final RequestData<T> data;
    @Nullable
    private final Integer expectedLength;

    public ApduRequest(@NotNull byte[] header, @Nullable RequestData<T> data, @Nullable Integer expectedLength) {
        this.header = header;
        this.data = data;
        this.expectedLength = expectedLength;
    }

    @Nullable
    public final RequestData<T> getData() {
        return this.data;
    }

    @NotNull
    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(this.header, 0, this.header.length);
        if (this.data != null) {
            byte[] body = this.data.toByteArray();
            out.write(body.length);
            out.write(body, 0, body.length);
        }
        if (this.expectedLength != null) {
            out.write(this.expectedLength);
        }
        return out.toByteArray();
    }
}
