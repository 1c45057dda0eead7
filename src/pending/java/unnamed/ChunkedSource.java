/*
 * Wraps an exchange body and reports through completeBody how it ended: a read reaching end of
 * stream marks it finished and passes Headers.b, while closing before that passes
 * ExchangeCodec.truncatedTrailers. Once finished, reads return -1 without reading; once closed,
 * reads report an illegal state.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import okio.Buffer;

public final class ChunkedSource extends ForwardingSource {
   public boolean finished;

   public ChunkedSource(ExchangeCodec codec, HttpUrl url) {
      super(codec, url);
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      sink.getClass();
      if (byteCount < 0L) {
         // Negative counts are reported before any state check; 0 is returned if the reporter
         // returns.
         ErrorReporter.illegalArgument(Texts.withPrefix(byteCount, "byteCount < 0: "));
         return 0L;
      } else if (!this.closed) {
         if (this.finished) {
            return -1L;
         } else {
            long read = super.read(sink, byteCount);
            if (read == -1L) {
               // End of stream reached: the body completed normally.
               this.finished = true;
               this.completeBody(Headers.b);
               read = -1L;
            }

            return read;
         }
      } else {
         ErrorReporter.illegalState("closed");
         return 0L;
      }
   }

   @Override
   public final void close() {
      if (!this.closed) {
         if (!this.finished) {
            this.completeBody(ExchangeCodec.truncatedTrailers);
         }

         // Setting closed last keeps a second close from reporting the body again.
         this.closed = true;
      }
   }
}
