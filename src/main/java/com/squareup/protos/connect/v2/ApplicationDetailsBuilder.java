/*
 * Mutable builder that holds a product enum and an external id; build() wraps them with the
 * collected unknown fields into ApplicationDetails.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class ApplicationDetailsBuilder extends Message.Builder<ApplicationDetails, ApplicationDetailsBuilder> {
    public ApplicationDetails.ExternalSquareProduct product;

    public String externalId;

    @Override
    public final ApplicationDetails build() {
        return new ApplicationDetails(product, externalId, buildUnknownFields());
    }
}
