package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A response body that keeps only the content type and length of the body it stands for; its
 * bytes were already read and converted, so they can't be read again.
 */
public final class ContentlessResponseBody extends ResponseBody {
    public final MediaType contentType;
    public final long contentLength;

    public ContentlessResponseBody(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
