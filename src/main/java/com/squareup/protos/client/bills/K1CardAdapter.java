/*
 * Converts K1Card messages, whose one known field is encrypted reader bytes under tag 1, to and
 * from the protobuf wire format. decode fills a K1CardBuilder until the reader reports the end of
 * the message. encodedSize and both encode methods write that field and the preserved unknown
 * bytes. redact drops both of them.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class K1CardAdapter extends ProtoAdapter {
   public K1CardAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      CardData.K1Card card = (CardData.K1Card) value;
      // A null reader-data field contributes nothing, so the size can be only the unknown bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, card.encrypted_reader_data) + card.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      K1CardBuilder builder = ((CardData.K1Card) value).newBuilder();
      // Clearing this and the unknown fields leaves a K1Card with no content.
      builder.encryptedReaderData = null;
      builder.clearUnknownFields();
      return builder.build();
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      K1CardBuilder builder = new K1CardBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // At -1 the message is finished and the unknown bytes gathered since beginMessage are
         // attached.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.encryptedReaderData = ProtoAdapter.BYTES.decode(reader);
            break;
         default:
            // Unrecognised tags are stored, not discarded, so encode writes them back.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CardData.K1Card card = (CardData.K1Card) value;
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
      writer.writeBytes(card.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CardData.K1Card card = (CardData.K1Card) value;
      // Unknown bytes are written first because the reverse writer places earlier writes later in
      // the output.
      writer.writeBytes(card.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
   }
}
