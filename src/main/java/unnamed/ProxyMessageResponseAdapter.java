/*
 * Converts ProxyMessageResponse messages to and from protobuf bytes with Wire. The message has six
 * fields: connection_id (1), transaction_id (2) and server_id (5) are strings, packet_data (3) is
 * bytes, and error (4) and encryption_mode (6) are enums. The forward encode writes tags 1 to 6
 * and then the unknown bytes. The reverse-writer encode emits them in exactly the opposite order,
 * so both give the same layout. Decoding dispatches each tag into a builder until the message
 * ends. Redaction removes packet_data and the unknown fields.
 */
package unnamed;

import com.squareup.protos.client.felica.EncryptionMode;
import com.squareup.protos.client.felica.ProxyMessageResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class ProxyMessageResponseAdapter extends ProtoAdapter {
   public ProxyMessageResponseAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   /**
    * Because ReverseProtoWriter prepends, writing unknown bytes first and tag 1 last yields tag 1
    * at the front of the output.
    */
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      ProxyMessageResponse response = (ProxyMessageResponse)value;
      writer.writeBytes(response.unknownFields());
      EncryptionMode.ADAPTER.encodeWithTag(writer, 6, response.encryption_mode);
      ProtoAdapter adapter = ProtoAdapter.STRING;
      adapter.encodeWithTag(writer, 5, response.server_id);
      com.squareup.protos.client.felica.Error.ADAPTER.encodeWithTag(writer, 4, response.error);
      // packet_data goes through the BYTES adapter, so it is written as length-prefixed raw bytes
      // with no text encoding.
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, response.packet_data);
      adapter.encodeWithTag(writer, 2, response.transaction_id);
      adapter.encodeWithTag(writer, 1, response.connection_id);
   }

   public Object decode(ProtoReader reader) throws IOException {
      ProxyMessageResponseBuilder builder = new ProxyMessageResponseBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // -1 marks the end of the message. Unknown fields collected so far are attached before
         // building.
         if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         // Each known tag overwrites its builder field, so a repeated tag keeps its last value.
         // Tags outside 1 to 6 fall to the default branch and are preserved as unknown fields.
         switch(tag) {
         case 1:
            builder.connection_id = ProtoAdapter.STRING.decode(reader);
            break;
         case 2:
            builder.transaction_id = ProtoAdapter.STRING.decode(reader);
            break;
         case 3:
            builder.packet_data = ProtoAdapter.BYTES.decode(reader);
            break;
         case 4:
            // An error number with no matching constant is kept as an unknown varint under tag 4,
            // so it round-trips on re-encode while builder.error stays unset.
            try {
               builder.error = com.squareup.protos.client.felica.Error.ADAPTER.decode(reader);
               break;
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               break;
            }
         case 5:
            builder.server_id = ProtoAdapter.STRING.decode(reader);
            break;
         case 6:
            // Same handling as tag 4: an unrecognised encryption mode number is preserved as an
            // unknown varint under tag 6.
            try {
               builder.encryption_mode = EncryptionMode.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
            }
            break;
         default:
            reader.readUnknownField(tag);
         }
      }
   }

   public void encode(ProtoWriter writer, Object value) throws IOException {
      ProxyMessageResponse response = (ProxyMessageResponse)value;
      ProtoAdapter adapter = ProtoAdapter.STRING;
      adapter.encodeWithTag(writer, 1, response.connection_id);
      adapter.encodeWithTag(writer, 2, response.transaction_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, response.packet_data);
      com.squareup.protos.client.felica.Error.ADAPTER.encodeWithTag(writer, 4, response.error);
      adapter.encodeWithTag(writer, 5, response.server_id);
      EncryptionMode.ADAPTER.encodeWithTag(writer, 6, response.encryption_mode);
      writer.writeBytes(response.unknownFields());
   }

   public int encodedSize(Object value) {
      ProxyMessageResponse response = (ProxyMessageResponse)value;
      ProtoAdapter adapter = ProtoAdapter.STRING;
      int size = adapter.encodedSizeWithTag(1, response.connection_id);
      // The sum covers the same fields, in the same order, that the encode methods write. Any
      // field added to encoding must be added here too, or length prefixes will be wrong.
      size = size + adapter.encodedSizeWithTag(2, response.transaction_id) + ProtoAdapter.BYTES.encodedSizeWithTag(3, response.packet_data) + com.squareup.protos.client.felica.Error.ADAPTER.encodedSizeWithTag(4, response.error) + adapter.encodedSizeWithTag(5, response.server_id);
      int encryptionModeSize = EncryptionMode.ADAPTER.encodedSizeWithTag(6, response.encryption_mode);
      return size + encryptionModeSize + response.unknownFields().size();
   }

   public Object redact(Object value) {
      ProxyMessageResponseBuilder builder = ((ProxyMessageResponse)value).newBuilder();
      // Only packet_data is cleared. The ids, server_id, error and encryption_mode are kept in the
      // redacted copy.
      builder.packet_data = null;
      builder.clearUnknownFields();
      return builder.build();
   }
}
