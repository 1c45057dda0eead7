/*
 * Wraps an OkHttp ResponseBody, taking the content type and length straight from the delegate.
 * Reads go through a ProgressForwardingSource built over the delegate's source and handed this
 * object, whose listener and bytesRead fields it can reach.
 */
package unnamed;

import com.facebook.react.modules.network.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final ProgressListener listener;
    public BufferedSource bufferedSource;
    public long bytesRead;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override public final MediaType contentType() {
        return delegate.contentType();
    }

    @Override public final long contentLength() {
        return delegate.contentLength();
    }


    @Override public final BufferedSource source() {
        // Built once and cached, so repeated source() calls share one buffer and one byte count
        // rather than wrapping the delegate again.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressForwardingSource(delegate.source(), this));
        }
        return bufferedSource;
    }
}
