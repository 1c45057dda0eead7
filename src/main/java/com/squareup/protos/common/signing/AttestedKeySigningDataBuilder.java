/*
 * Mutable builder for SigningData.AttestedKeySigningData: callers set the key bytes, the
 * attestation id and the raw attestations list, and build() passes all three with the collected
 * unknown fields to the constructor.
 */
package com.squareup.protos.common.signing;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

public final class AttestedKeySigningDataBuilder extends Message.Builder<SigningData.AttestedKeySigningData, AttestedKeySigningDataBuilder> {
    public ByteString keyBytes;

    public String attestationId;

    public List attestations;

    @Override
    public final SigningData.AttestedKeySigningData build() {
        return new SigningData.AttestedKeySigningData(keyBytes, attestationId, attestations, buildUnknownFields());
    }
}
