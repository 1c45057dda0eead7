/*
 * Wire message builder whose build() creates a Session from sessionId and startTime plus collected
 * unknown fields; any field left unset is passed as null.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Session;
import com.squareup.wire.Message;

public final class SessionBuilder2 extends Message.Builder<Session, SessionBuilder2> {
    public String sessionId;
    public Long startTime;

    @Override
    public final Session build() {
        return new Session(sessionId, startTime, buildUnknownFields());
    }
}
