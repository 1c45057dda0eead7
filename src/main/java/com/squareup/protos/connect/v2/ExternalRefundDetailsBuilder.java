package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class ExternalRefundDetailsBuilder extends Message.Builder<DestinationDetails.ExternalRefundDetails, ExternalRefundDetailsBuilder> {
    public String externalSource;
    public String externalReference;
    public String externalNote;

    @Override
    public final DestinationDetails.ExternalRefundDetails build() {
        // All three arguments are Strings, so swapping their order compiles but mixes up the
        // fields.
        return new DestinationDetails.ExternalRefundDetails(externalSource, externalReference, externalNote, buildUnknownFields());
    }
}
