/*
 * Wire message builder for LogEventStreamV2Response: callers fill the public fields, and build
 * passes them in constructor order (statusCode, total, offset, items, hasMore) plus accumulated
 * unknown fields. Unset fields reach the constructor as null.
 */
package unnamed;

import com.squareup.protos.sawmill.LogEventStreamV2Response;
import com.squareup.protos.unifiedeventing.messages.Error;
import com.squareup.wire.Message;

import java.util.List;

public final class LogEventStreamV2ResponseBuilder extends Message.Builder<LogEventStreamV2Response, LogEventStreamV2ResponseBuilder> {
    public Boolean hasMore;
    public List<Error> items;
    public Integer offset;
    public Integer statusCode;
    public Integer total;

    @Override
    public final LogEventStreamV2Response build() {
        return new LogEventStreamV2Response(this.statusCode, this.total, this.offset, this.items, this.hasMore, buildUnknownFields());
    }
}
