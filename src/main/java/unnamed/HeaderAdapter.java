/*
 * Reads and writes Header messages in protobuf wire format through Wire's ProtoAdapter, with name
 * as string field 1 and value as string field 2. decode collects both into a HeaderBuilder and
 * keeps every other tag as unknown-field bytes. The two encode methods and encodedSize cover the
 * same two fields plus those bytes, and redact returns a copy with value and unknown fields
 * cleared.
 */
package unnamed;

import com.squareup.protos.common.Header;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class HeaderAdapter extends ProtoAdapter {
   public HeaderAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      HeaderBuilder builder = new HeaderBuilder();
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 once the message ends, which is the only way out of this loop.
         if (tag == -1) {
            break;
         }

         switch(tag) {
         case 1:
            builder.name = ProtoAdapter.STRING.decode(reader);
            break;
         case 2:
            builder.value = (String)stringAdapter.decode(reader);
            break;
         default:
            // Unrecognized tags are skipped but buffered by the reader, so they come back from
            // endMessageAndGetUnknownFields and survive a decode-then-encode round trip.
            reader.readUnknownField(tag);
         }
      }

      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      Header header = (Header)value;
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      stringAdapter.encodeWithTag(writer, 1, header.name);
      stringAdapter.encodeWithTag(writer, 2, header.value);
      writer.writeBytes(header.unknownFields());
   }

   @Override
   public final int encodedSize(Object value) {
      Header header = (Header)value;
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      int nameSize = stringAdapter.encodedSizeWithTag(1, header.name);
      int valueSize = stringAdapter.encodedSizeWithTag(2, header.value);
      // Must equal what the encode methods write: the two tagged strings plus the raw length of
      // the unknown-field bytes.
      return header.unknownFields().size() + nameSize + valueSize;
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      Header header = (Header)value;
      // ReverseProtoWriter fills its output from the end backwards, so writing unknown fields,
      // then field 2, then field 1 yields the same byte order as the forward encode.
      writer.writeBytes(header.unknownFields());
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      stringAdapter.encodeWithTag(writer, 2, header.value);
      stringAdapter.encodeWithTag(writer, 1, header.name);
   }

   @Override
   public final Object redact(Object value) {
      HeaderBuilder builder = ((Header)value).newBuilder();
      // Redaction keeps name but nulls value and drops unknown fields, so no unparsed bytes carry
      // over into the redacted copy.
      builder.value = null;
      builder.clearUnknownFields();
      Header redacted = builder.build();
      return redacted;
   }
}
