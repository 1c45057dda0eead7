/*
 * Turns GET DATA response bytes into a result or an error. createResult wraps them in a
 * GetDataResult and createError in a plain ApduError; neither method parses the bytes itself.
 */
package com.lantafen.getdataparser;

import com.lantafen.getdata.GetDataResult;
import com.s.y.ParseResult;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import org.jetbrains.annotations.NotNull;

public final class GetDataParser implements ParseResult {
    @Override
    public final Object createResult(byte[] bytes) {
        return new GetDataResult(bytes);
    }

    @Override
    @NotNull
    public final ApduError createError(byte[] bytes) {
        return new ApduError(bytes);
    }
}
