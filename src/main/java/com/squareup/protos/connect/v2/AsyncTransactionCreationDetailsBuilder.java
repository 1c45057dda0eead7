/*
 * Collects the three fields of an AsyncTransactionCreationDetails message in public mutable
 * fields. It builds the message from them, adding any unknown fields gathered through the
 * inherited builder methods.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class AsyncTransactionCreationDetailsBuilder extends Message.Builder<AsyncTransactionCreationDetails, AsyncTransactionCreationDetailsBuilder> {
    public AsyncTransactionCreationDetails.Type type;
    public ItemizationData itemizationData;
    public ThirdPartyTerminalCreationDetails thirdPartyTerminalDetails;

    @Override
    public final AsyncTransactionCreationDetails build() {
        return new AsyncTransactionCreationDetails(type, itemizationData, thirdPartyTerminalDetails, buildUnknownFields());
    }
}
