/*
 * Mutable builder for SigningData that holds a version, a signature and the two nested
 * signing-data variants; build() passes them in that order, with the accumulated unknown fields,
 * to the SigningData constructor.
 */
package com.squareup.protos.common.signing;

import com.squareup.wire.Message;

import okio.ByteString;

public final class SigningDataBuilder extends Message.Builder<SigningData, SigningDataBuilder> {
    public Integer version;

    public ByteString signature;

    public SigningData.AttestedKeySigningData attestedKeyData;

    public SigningData.AssertionSigningData assertionData;

    @Override
    public final SigningData build() {
        return new SigningData(version, signature, attestedKeyData, assertionData, buildUnknownFields());
    }
}
