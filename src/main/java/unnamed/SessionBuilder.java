/*
 * Mutable builder for Session. build passes the three fields as they are, null included, plus the
 * collected unknown fields to the Session constructor.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.Session;
import com.squareup.wire.Message;

public final class SessionBuilder extends Message.Builder<Session, SessionBuilder> {
    public String sessionId;
    public Long timestamp;
    public Boolean active;

    @Override // com.squareup.wire.Message.Builder
    public final Session build() {
        return new Session(this.sessionId, this.timestamp, this.active, buildUnknownFields());
    }
}
