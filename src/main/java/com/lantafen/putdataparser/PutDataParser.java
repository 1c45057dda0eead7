/*
 * Counterpart of the GET DATA parser for PUT DATA. createResult wraps the bytes in a PutDataResult
 * and createError in a plain ApduError, without inspecting them.
 */
package com.lantafen.putdataparser;

import com.s.y.ParseResult;
import com.lantafen.putdata.PutDataResult;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import org.jetbrains.annotations.NotNull;

public final class PutDataParser implements ParseResult {

    @Override
    public final Object createResult(@NotNull byte[] bytes) {
        return new PutDataResult(bytes);
    }

    @Override
    @NotNull
    public final ApduError createError(@NotNull byte[] bytes) {
        return new ApduError(bytes);
    }
}
