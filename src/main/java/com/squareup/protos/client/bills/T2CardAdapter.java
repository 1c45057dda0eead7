/*
 * Converts T2Card messages to and from the protobuf wire format. The message carries encrypted
 * reader bytes under tag 1 and encrypted swipe bytes under tag 2. decode reads tags into a
 * T2CardBuilder until the end marker, then builds. encodedSize and both encode methods cover tags
 * 1 and 2, followed by the unknown bytes. redact nulls both byte fields and drops the unknown
 * fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class T2CardAdapter extends ProtoAdapter {
   public T2CardAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      CardData.T2Card card = (CardData.T2Card) value;
      // A null bytes field counts as zero. For example, a card with both fields null and no
      // unknown bytes has size 0.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, card.encrypted_reader_data) + ProtoAdapter.BYTES.encodedSizeWithTag(2, card.encrypted_swipe_data) + card.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      T2CardBuilder builder = ((CardData.T2Card) value).newBuilder();
      builder.encryptedReaderData = null;
      builder.encryptedSwipeData = null;
      // Together with the two nulled fields, this leaves the redacted T2Card empty.
      builder.clearUnknownFields();
      return builder.build();
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      T2CardBuilder builder = new T2CardBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // -1 signals the message end; unknown bytes gathered since beginMessage are attached
         // before building.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.encryptedReaderData = ProtoAdapter.BYTES.decode(reader);
            break;
         case 2:
            builder.encryptedSwipeData = ProtoAdapter.BYTES.decode(reader);
            break;
         default:
            // Unrecognised tags are stored as unknown fields and written back by encode.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CardData.T2Card card = (CardData.T2Card) value;
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, card.encrypted_swipe_data);
      writer.writeBytes(card.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CardData.T2Card card = (CardData.T2Card) value;
      // Because reverse writing places earlier writes later, the order here matches the forward
      // encode's 1, 2, unknown.
      writer.writeBytes(card.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, card.encrypted_swipe_data);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
   }
}
