/*
 * Builds a RefreshKeyRequest from a client public key, a sealed ticket, a timestamp, an optional
 * compatibility report and a list of tests.
 */
package com.squareup.protos.hieroglyph;

import com.squareup.protos.client.flipper.SealedTicket;
import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RefreshKeyRequestBuilder extends Message.Builder<RefreshKeyRequest, RefreshKeyRequestBuilder> {
    public ClientPublicKey publicKey;
    public SealedTicket ticket;
    public Long timestamp;
    public RefreshKeyRequest.EcrCompatibilityReport ecrReport;
    /**
     * Starts as an empty list, so build never passes a null tests list unless a caller assigns
     * null.
     */
    public List tests = CollectionsKt.emptyList();

    @Override // com.squareup.wire.Message.Builder
    public final RefreshKeyRequest build() {
        // The constructor expects tests second, ahead of the ticket, not in the order the fields
        // are declared.
        return new RefreshKeyRequest(this.publicKey, this.tests, this.ticket, this.timestamp, this.ecrReport, buildUnknownFields());
    }
}
