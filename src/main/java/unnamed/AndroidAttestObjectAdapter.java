/*
 * Wire protobuf adapter for AndroidAttestObject, a message with three fields: attestation_object
 * as bytes on tag 1, android_package_name as a string on tag 2 and nonce_created_at_ms as an
 * unsigned 64-bit value on tag 3. decode fills a builder one tag at a time and builds the message
 * when the input ends. The two encode methods write the same fields to forward and reverse
 * writers. encodedSize adds up the same parts so a caller can size a buffer before encoding.
 * Fields on unrecognized tags survive decode and encode, and only redact drops them.
 */
package unnamed;

import com.squareup.protos.interpol.AndroidAttestObject;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class AndroidAttestObjectAdapter extends ProtoAdapter {
   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      AndroidAttestObjectBuilder builder = new AndroidAttestObjectBuilder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields below to
      // close this message and collect its unknown fields.
      long token = reader.beginMessage();

      while (true) {
         int tag = reader.nextTag();
         // nextTag returns -1 once the message's bytes are used up, and that is the only way out
         // of the loop.
         if (tag != -1) {
            switch (tag) {
               case 1:
                  builder.attestation_object = ProtoAdapter.BYTES.decode(reader);
                  break;
               case 2:
                  builder.android_package_name = ProtoAdapter.STRING.decode(reader);
                  break;
               case 3:
                  builder.nonce_created_at_ms = ProtoAdapter.UINT64.decode(reader);
                  break;
               default:
                  // Unrecognized tags are read and buffered rather than skipped, so a message with
                  // extra fields keeps them when it is encoded again.
                  reader.readUnknownField(tag);
            }

         } else {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return new AndroidAttestObject(builder.attestation_object, builder.android_package_name,
                   builder.nonce_created_at_ms, builder.buildUnknownFields());
         }
      }
   }

   /**
    * A reverse writer fills its buffer from the end, so fields go in the opposite order, unknown
    * fields first and tag 1 last, to give the same bytes as the forward encoder below.
    */
   @Override
   public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
      AndroidAttestObject value = (AndroidAttestObject) o;
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.nonce_created_at_ms);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.android_package_name);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.attestation_object);
   }

   @Override
   public final void encode(ProtoWriter writer, Object o) throws IOException {
      AndroidAttestObject value = (AndroidAttestObject) o;
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.attestation_object);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.android_package_name);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.nonce_created_at_ms);
      writer.writeBytes(value.unknownFields());
   }

   @Override
   public final int encodedSize(Object o) {
      AndroidAttestObject value = (AndroidAttestObject) o;
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.attestation_object)
             + ProtoAdapter.STRING.encodedSizeWithTag(2, value.android_package_name)
             + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.nonce_created_at_ms)
             + value.unknownFields().size();
   }

   /**
    * Clears only the unknown fields; all three known fields are copied through unchanged.
    */
   @Override
   public final Object redact(Object o) {
      AndroidAttestObjectBuilder builder = ((AndroidAttestObject) o).newBuilder();
      builder.clearUnknownFields();
      return new AndroidAttestObject(builder.attestation_object, builder.android_package_name,
             builder.nonce_created_at_ms, builder.buildUnknownFields());
   }

   public AndroidAttestObjectAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
