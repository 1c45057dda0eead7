/*
 * Mutable holder that StatusAdapter.decode and Status.newBuilder fill; build turns the code and
 * the collected unknown fields into a new Status.
 */
package com.squareup.protos.client.invoice;

import com.squareup.wire.Message;

public final class StatusBuilder extends Message.Builder<Status, StatusBuilder> {
    public Status.StatusCode statusCode;

    public StatusBuilder() {
    }

    public final Status build() {
        return new Status(this.statusCode, buildUnknownFields());
    }
}
