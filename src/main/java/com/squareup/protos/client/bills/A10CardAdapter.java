/*
 * Converts A10Card messages to and from the protobuf wire format with the Wire runtime. Field 1
 * carries encrypted reader bytes and field 3 an entry-method enum. decode fills an A10CardBuilder
 * tag by tag and builds the message. encodedSize and both encode methods walk the same two fields
 * plus the preserved unknown-field bytes. redact yields a copy without the reader bytes or unknown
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

public final class A10CardAdapter extends ProtoAdapter {
   public A10CardAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      CardData.A10Card card = (CardData.A10Card) value;
      // A null field adds zero here, so a card holding only an entry method is sized from tag 3
      // and the unknown bytes alone.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, card.encrypted_reader_data) + CardData.A10Card.EntryMethod.ADAPTER.encodedSizeWithTag(3, card.entry_method) + card.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      A10CardBuilder builder = ((CardData.A10Card) value).newBuilder();
      // Only the reader bytes and unknown fields are removed, so the entry method survives
      // redaction.
      builder.encryptedReaderData = null;
      builder.clearUnknownFields();
      return builder.build();
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      A10CardBuilder builder = new A10CardBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 once the message is exhausted. The unknown fields gathered since
         // beginMessage are then attached before building.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.encryptedReaderData = ProtoAdapter.BYTES.decode(reader);
            break;
         case 3:
            try {
               builder.entryMethod = CardData.A10Card.EntryMethod.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               // An entry-method number the enum does not know is kept as a varint unknown field
               // under tag 3, so encoding the message again still carries it.
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
            }
            break;
         default:
            // Any other tag, including 2, is read into the unknown-field buffer rather than
            // rejected.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CardData.A10Card card = (CardData.A10Card) value;
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
      CardData.A10Card.EntryMethod.ADAPTER.encodeWithTag(writer, 3, card.entry_method);
      writer.writeBytes(card.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CardData.A10Card card = (CardData.A10Card) value;
      // ReverseProtoWriter fills its output from the end, so writing unknown fields, then 3, then
      // 1 gives the same byte order as the forward encode.
      writer.writeBytes(card.unknownFields());
      CardData.A10Card.EntryMethod.ADAPTER.encodeWithTag(writer, 3, card.entry_method);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
   }
}
