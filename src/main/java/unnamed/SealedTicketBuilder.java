/*
 * A Wire message builder that collects a sealed ticket's fields through chained setters and passes
 * them, together with the unknown fields, to the SealedTicket constructor.
 */
package unnamed;

import com.squareup.protos.client.flipper.SealedTicket;
import com.squareup.wire.Message;

import okio.ByteString;

public final class SealedTicketBuilder extends Message.Builder<SealedTicket, SealedTicketBuilder> {
    public Long createdAt;
    public ByteString payload;
    public Long expiresAt;
    public Long version;

    public final SealedTicketBuilder payload(ByteString payload) {
        this.payload = payload;
        return this;
    }

    // The builder's scrambled fields: createdAt holds the message's expiration, expiresAt its creation.
    public final SealedTicketBuilder expires_at(Long expiresAt) {
        this.createdAt = expiresAt;
        return this;
    }

    public final SealedTicketBuilder create_timestamp(Long createdAt) {
        this.expiresAt = createdAt;
        return this;
    }

    @Override
    public final SealedTicket build() {
        // Arguments go in the order createdAt, payload, expiresAt, version. version has no setter
        // here and stays null unless it is assigned directly.
        return new SealedTicket(this.createdAt, this.payload, this.expiresAt, this.version, buildUnknownFields());
    }
}
