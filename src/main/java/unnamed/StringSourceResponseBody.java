/*
 * Wraps a fixed content-type string, content length and buffered source as an OkHttp response
 * body. The length and source are returned exactly as passed in.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class StringSourceResponseBody extends ResponseBody {

    public final String contentTypeString;
    public final long contentLengthValue;
    public final BufferedSource bodySource;

    public StringSourceResponseBody(final String contentTypeString, final long contentLength, final BufferedSource bodySource) {
        this.contentTypeString = contentTypeString;
        this.contentLengthValue = contentLength;
        this.bodySource = bodySource;
    }

    @Override
    public MediaType contentType() {
        // Parses contentTypeString anew on each call, and a null string yields a null media type.
        return contentTypeString != null ? MediaType.Companion.parse(contentTypeString) : null;
    }

    @Override
    public long contentLength() {
        return contentLengthValue;
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
