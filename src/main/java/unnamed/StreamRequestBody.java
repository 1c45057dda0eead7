package unnamed;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;

import java.io.IOException;
import java.io.InputStream;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamRequestBody extends RequestBody {
    public final Long length;
    public final Function0 sourceProvider;

    public StreamRequestBody(Long length, Function0 sourceProvider) {
        this.length = length;
        this.sourceProvider = sourceProvider;
    }

    public final long contentLength() {
        Long l = this.length;
        return l != null ? l.longValue() : -1L;
    }

    public final MediaType contentType() {
        return null;
    }

    public final boolean isOneShot() {
        return true;
    }

    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.getClass();
        try {
            ByteReadChannel channel = (ByteReadChannel) this.sourceProvider.invoke();
            InputStream channelInputStream = BlockingKt.toInputStream(channel, null);
            Source source = Okio.source(channelInputStream);
            Throwable error = null;
            try {
                bufferedSink.writeAll(source);
            } catch (Throwable th) {
                try {
                    source.close();
                } catch (Throwable th2) {
                    ExceptionsKt.addSuppressed(th, th2);
                }
                error = th;
            }
            // The source is closed only once; a failure while closing after a successful write is rethrown.
            if (error == null) {
                try {
                    source.close();
                } catch (Throwable th) {
                    error = th;
                }
            }
            if (error != null) {
                throw error;
            }
        } catch (IOException e) {
            throw e;
        } catch (Throwable th3) {
            throw new StreamAdapterIOException(th3);
        }
    }
}
