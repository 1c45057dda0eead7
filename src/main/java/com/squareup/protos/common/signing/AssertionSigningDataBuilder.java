/*
 * Mutable builder that holds an assertion string and signature bytes; build() passes both, plus
 * any collected unknown fields, into a new SigningData.AssertionSigningData.
 */
package com.squareup.protos.common.signing;

import com.squareup.wire.Message;

import okio.ByteString;

public final class AssertionSigningDataBuilder extends Message.Builder<SigningData.AssertionSigningData, AssertionSigningDataBuilder> {
    public String assertion;

    public ByteString signature;

    @Override
    public final SigningData.AssertionSigningData build() {
        return new SigningData.AssertionSigningData(assertion, signature, buildUnknownFields());
    }
}
