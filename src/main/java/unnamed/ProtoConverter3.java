/*
 * Retrofit request converter that turns a Wire protobuf Message into a ProtoRequestBody, keeping
 * the adapter and an application/x-protobuf media type.
 */
package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okhttp3.MediaType;

import retrofit2.Converter;

public final class ProtoConverter3 implements Converter {
   public static final MediaType PROTOBUF_MEDIA_TYPE = MediaType.Companion.get("application/x-protobuf");
   public final ProtoAdapter adapter;

   public ProtoConverter3(ProtoAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object convert(Object value) {
      // Any value that is not a Message fails here with a ClassCastException.
      Message message = (Message)value;
      return new ProtoRequestBody(this, message);
   }
}
