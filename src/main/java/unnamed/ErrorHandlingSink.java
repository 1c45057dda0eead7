/*
 * Wraps an okio Sink so that an IOException from write, flush or close goes to the onException
 * callback instead of propagating, and marks the sink as failed. Once failed, write throws away
 * the bytes it is given and flush does nothing, while close still calls through to the delegate.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;

public final class ErrorHandlingSink extends okio.ForwardingSink {
    public boolean failed;
    public final Function1 onException;

    @Override
    public final void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onException.invoke(e);
        }
    }

    public ErrorHandlingSink(okio.Sink sink, Function1 onException) {
        super(sink);
        this.onException = onException;
    }

    @Override
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public final void write(Buffer buffer, long j) throws IOException {
        if (this.failed) {
            // The bytes are skipped from the source buffer, so the caller sees them consumed just
            // as after a successful write.
            buffer.skip(j);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            delegate().write(buffer, j);
        } catch (IOException e) {
            this.failed = true;
            this.onException.invoke(e);
        }
    }
}
