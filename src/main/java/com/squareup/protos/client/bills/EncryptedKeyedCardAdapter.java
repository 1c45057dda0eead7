/*
 * Converts EncryptedKeyedCard messages, which hold a single bytes field under tag 1, to and from
 * the protobuf wire format. decode reads tags into an EncryptedKeyedCardBuilder until the message
 * ends. encodedSize and the two encode methods cover that field plus the preserved unknown bytes.
 * redact returns a copy in which both the bytes field and the unknown fields are gone.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class EncryptedKeyedCardAdapter extends ProtoAdapter {
   public EncryptedKeyedCardAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      CardData.EncryptedKeyedCard card = (CardData.EncryptedKeyedCard) value;
      // With encrypted_keyed_card_data null, the size is just the length of the unknown-field
      // bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, card.encrypted_keyed_card_data) + card.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      EncryptedKeyedCardBuilder builder = ((CardData.EncryptedKeyedCard) value).newBuilder();
      // After this step and the next, the redacted card carries no payload at all.
      builder.encryptedKeyedCardData = null;
      builder.clearUnknownFields();
      return builder.build();
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      EncryptedKeyedCardBuilder builder = new EncryptedKeyedCardBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // A tag of -1 marks the end of this message; unknown fields seen so far are attached
         // before the card is built.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.encryptedKeyedCardData = ProtoAdapter.BYTES.decode(reader);
            break;
         default:
            // Tags other than 1 are kept as unknown fields, so they come back out when encoding.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CardData.EncryptedKeyedCard card = (CardData.EncryptedKeyedCard) value;
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_keyed_card_data);
      writer.writeBytes(card.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CardData.EncryptedKeyedCard card = (CardData.EncryptedKeyedCard) value;
      // Reverse writing emits the last bytes first, so unknown fields go in before tag 1 to end up
      // after it.
      writer.writeBytes(card.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_keyed_card_data);
   }
}
