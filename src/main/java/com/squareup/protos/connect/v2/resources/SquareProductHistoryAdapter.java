/*
 * Encodes, sizes, decodes and redacts the product-history sub-message of a Card, which holds three
 * Card.SquareProduct enum values under tags 1 to 3. The three encode and size paths list the same
 * fields, and the reverse writer takes them in the opposite order so its output matches. decode
 * fills a SquareProductHistoryBuilder and keeps any enum number it cannot map, and any
 * unrecognized tag, as unknown fields. redact keeps all three values and only discards unknown
 * fields.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class SquareProductHistoryAdapter extends ProtoAdapter<Card.SquareProductHistory> {

  public SquareProductHistoryAdapter(FieldEncoding fieldEncoding, Class<Card.SquareProductHistory> type,
      String typeUrl, Syntax syntax, Card.SquareProductHistory defaultInstance,
      String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, defaultInstance, sourceFile);
  }

  @Override
  public void encode(ProtoWriter writer, Card.SquareProductHistory value) throws IOException {
    Card.SquareProduct.ADAPTER.encodeWithTag(writer, 1, value.created_by);
    Card.SquareProduct.ADAPTER.encodeWithTag(writer, 2, value.disabled_by);
    Card.SquareProduct.ADAPTER.encodeWithTag(writer, 3, value.last_updated_by);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, Card.SquareProductHistory value) throws IOException {
    // Reverse writer output is built back to front, hence unknown fields first and tag 1 last.
    writer.writeBytes(value.unknownFields());
    Card.SquareProduct.ADAPTER.encodeWithTag(writer, 3, value.last_updated_by);
    Card.SquareProduct.ADAPTER.encodeWithTag(writer, 2, value.disabled_by);
    Card.SquareProduct.ADAPTER.encodeWithTag(writer, 1, value.created_by);
  }

  @Override
  public int encodedSize(Card.SquareProductHistory value) {
    return Card.SquareProduct.ADAPTER.encodedSizeWithTag(1, value.created_by)
        + Card.SquareProduct.ADAPTER.encodedSizeWithTag(2, value.disabled_by)
        + Card.SquareProduct.ADAPTER.encodedSizeWithTag(3, value.last_updated_by)
        + value.unknownFields().size();
  }

  @Override
  public Card.SquareProductHistory redact(Card.SquareProductHistory value) {
    SquareProductHistoryBuilder builder = value.newBuilder();
    // Nothing in this message is removed on redaction; clearing unknown fields is the whole
    // effect.
    builder.clearUnknownFields();
    return new Card.SquareProductHistory(builder.createdBy, builder.disabledBy,
        builder.lastUpdatedBy, builder.buildUnknownFields());
  }

  @Override
  public Card.SquareProductHistory decode(ProtoReader reader) throws IOException {
    SquareProductHistoryBuilder builder = new SquareProductHistoryBuilder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: {
          try {
            // An unmatched enum number is saved as a varint unknown field under this tag instead
            // of failing the decode; tags 2 and 3 do the same.
            builder.createdBy = Card.SquareProduct.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 2: {
          try {
            builder.disabledBy = Card.SquareProduct.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 3: {
          try {
            builder.lastUpdatedBy = Card.SquareProduct.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        default: reader.readUnknownField(tag);
      }
    }
    // Adds the bytes buffered for unrecognized tags; it must run after the loop to close the
    // message opened with the token.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return new Card.SquareProductHistory(builder.createdBy, builder.disabledBy,
        builder.lastUpdatedBy, builder.buildUnknownFields());
  }
}
