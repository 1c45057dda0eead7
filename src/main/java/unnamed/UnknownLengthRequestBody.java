/*
 * Request body that gzips another body's bytes while writing them and keeps the delegate's content
 * type.
 */
package unnamed;

import java.io.IOException;

import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class UnknownLengthRequestBody extends RequestBody {
   public final RequestBody delegate;

   public UnknownLengthRequestBody(RequestBody delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final long contentLength() {
      // The compressed size is not known before writing, so -1 reports an unknown length.
      return -1L;
   }

   @Override
   public final MediaType contentType() {
      return this.delegate.contentType();
   }

   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      GzipSink wrapped = new GzipSink(sink);
      BufferedSink buffered = Okio.buffer(wrapped);
      RequestBody delegate = this.delegate;

      try {
         delegate.writeTo(buffered);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(buffered, e);
         }
      }

      // Closing buffered flushes it and makes GzipSink write its trailer. On failure the catch
      // closes it instead, adding any close error to e before rethrowing.
      CloseableKt.closeFinally(buffered, null);
   }
}
