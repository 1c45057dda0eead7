/*
 * OkHttp ResponseBody wrapper that sends reads of the upstream body through a ProgressSource.
 * Content type, length and close go straight to the upstream body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody2 extends ResponseBody {
    public final ResponseBody upstream;
    public final BufferedSource bufferedSource;
    /**
     * Never assigned in this class; the ProgressSource is given a reference to this wrapper.
     */
    public IOException error;

    public ProgressResponseBody2(ResponseBody responseBody) {
        this.upstream = responseBody;
        // Buffered once in the constructor, so every source() call returns the same stream.
        this.bufferedSource = Okio.buffer(new ProgressSource(this, responseBody.source()));
    }

    @Override
    public final MediaType contentType() {
        return this.upstream.contentType();
    }

    @Override
    public final long contentLength() {
        return this.upstream.contentLength();
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }

    @Override
    public final void close() {
        this.upstream.close();
    }
}
