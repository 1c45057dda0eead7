/*
 * Wire message builder for Headers. Callers add entries to the public headers list, and build()
 * passes that list and the collected unknown fields to a new Headers message.
 */
package unnamed;

import com.squareup.protos.common.Headers;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class HeadersBuilder extends Message.Builder<Headers, HeadersBuilder> {
    public List headers;

    public HeadersBuilder() {
        // Starts with an empty mutable list, so callers can add entries without a null check.
        headers = Internal.newMutableList();
    }

    @Override
    public final Headers build() {
        return new Headers(headers, buildUnknownFields());
    }
}
