/*
 * Wire builder that assembles a LogEventStreamResponse from three nullable fields plus any unknown
 * fields.
 */
package unnamed;

import com.squareup.protos.sawmill.LogEventStreamResponse;
import com.squareup.wire.Message;

public final class LogEventStreamResponseBuilder extends Message.Builder<LogEventStreamResponse, LogEventStreamResponseBuilder> {
    public Integer eventCount;
    public Boolean done;
    public Integer sequenceNumber;

    @Override // com.squareup.wire.Message.Builder
    public final LogEventStreamResponse build() {
        // The constructor takes sequenceNumber before done, the reverse of the order the fields
        // are declared in here.
        return new LogEventStreamResponse(this.eventCount, this.sequenceNumber, this.done, buildUnknownFields());
    }
}
