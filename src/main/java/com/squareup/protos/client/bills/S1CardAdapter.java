/*
 * Converts S1Card messages, holding encrypted swipe bytes under tag 1, to and from the protobuf
 * wire format. The builder names that field encryptedData, while the message exposes it as
 * encrypted_swipe_data. decode and redact both create the S1Card directly from encryptedData and
 * buildUnknownFields instead of calling build. encodedSize and the encode methods read the message
 * field.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class S1CardAdapter extends ProtoAdapter {
   public S1CardAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      CardData.S1Card card = (CardData.S1Card) value;
      // A null swipe-data field adds zero, so the size is then just the unknown bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, card.encrypted_swipe_data) + card.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      S1CardBuilder builder = ((CardData.S1Card) value).newBuilder();
      // After clearing, buildUnknownFields on the next line yields no bytes. The copy thus has
      // null swipe data and no unknown fields.
      builder.encryptedData = null;
      builder.clearUnknownFields();
      return new CardData.S1Card(builder.encryptedData, builder.buildUnknownFields());
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      S1CardBuilder builder = new S1CardBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // End of message: unknown bytes are added first, so the buildUnknownFields call below
         // includes them.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return new CardData.S1Card(builder.encryptedData, builder.buildUnknownFields());
         }

         switch(tag) {
         case 1:
            builder.encryptedData = ProtoAdapter.BYTES.decode(reader);
            break;
         default:
            // Other tags go into the unknown-field buffer and are written back by encode.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CardData.S1Card card = (CardData.S1Card) value;
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_swipe_data);
      writer.writeBytes(card.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CardData.S1Card card = (CardData.S1Card) value;
      // Reverse order here gives the forward layout of tag 1 followed by unknown bytes.
      writer.writeBytes(card.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_swipe_data);
   }
}
