/*
 * Mutable builder that gathers an id, a brand, a label and a version; build() creates a
 * ServerCompleted from them plus any collected unknown fields.
 */
package com.squareup.protos.common.tender;

import com.squareup.wire.Message;

public final class ServerCompletedBuilder extends Message.Builder<ServerCompleted, ServerCompletedBuilder> {
    public String id;

    public ServerCompleted.ServerCompletedBrand brand;

    public String label;

    public ServerCompleted.ServerCompletedVersion version;

    @Override
    public final ServerCompleted build() {
        return new ServerCompleted(id, brand, label, version, buildUnknownFields());
    }
}
