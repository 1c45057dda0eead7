/*
 * Retrofit converter that turns a Wire message into an HTTP request body: it encodes the message
 * with the given adapter into an in-memory buffer and labels the body application/x-protobuf.
 */
package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class ProtoRequestConverter implements Converter {
   public static final MediaType MEDIA_TYPE = MediaType.get("application/x-protobuf");
   public final ProtoAdapter adapter;

   public ProtoRequestConverter(ProtoAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object convert(Object value) {
      try {
         Message message = (Message)value;
         Buffer buffer = new Buffer();
         this.adapter.encode(buffer, message);
         // snapshot takes the buffer's bytes as a ByteString, which becomes the body's content.
         return RequestBody.create(MEDIA_TYPE, buffer.snapshot());
      } catch (Throwable e) {
         // Any failure, such as a ClassCastException for a non-Message value or an IOException
         // from encoding, propagates unwrapped.
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
