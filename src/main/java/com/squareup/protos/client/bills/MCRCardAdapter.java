/*
 * Encodes, sizes, parses and redacts MCRCard, which has nine bytes fields, an enum source at tag 6
 * and an int64 ms_nonce at tag 11. decode fills an MCRCardBuilder field by field and then calls
 * build. encode, the reverse encode and encodedSize all walk the same eleven tags and must stay in
 * step: the forward pass runs in ascending tag order and the reverse pass in descending order.
 * Unrecognized tags, and source numbers that match no enum constant, are carried as unknown fields
 * and re-emitted unchanged.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class MCRCardAdapter extends ProtoAdapter<CardData.MCRCard> {
  public MCRCardAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
      CardData.MCRCard identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * Writes tags 1 through 11 in ascending order, then the unknown bytes. Null fields emit nothing.
   */
  @Override
  public void encode(ProtoWriter writer, CardData.MCRCard value) throws IOException {
    BYTES.encodeWithTag(writer, 1, value.plaintext_reader_data);
    BYTES.encodeWithTag(writer, 2, value.encrypted_reader_data);
    BYTES.encodeWithTag(writer, 3, value.encrypted_pin_data);
    BYTES.encodeWithTag(writer, 4, value.encrypted_reader_data_iv);
    BYTES.encodeWithTag(writer, 5, value.encrypted_pin_data_iv);
    CardData.MCRCard.Source.ADAPTER.encodeWithTag(writer, 6, value.source);
    BYTES.encodeWithTag(writer, 7, value.pseudopan);
    BYTES.encodeWithTag(writer, 8, value.hmac_pin);
    BYTES.encodeWithTag(writer, 9, value.hmac_pan);
    BYTES.encodeWithTag(writer, 10, value.flipper_ticket);
    INT64.encodeWithTag(writer, 11, value.ms_nonce);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * The reverse writer builds from the tail, so starting with the unknown fields and tag 11 yields
   * the same byte order as the forward encode.
   */
  @Override
  public void encode(ReverseProtoWriter writer, CardData.MCRCard value) throws IOException {
    writer.writeBytes(value.unknownFields());
    INT64.encodeWithTag(writer, 11, value.ms_nonce);
    BYTES.encodeWithTag(writer, 10, value.flipper_ticket);
    BYTES.encodeWithTag(writer, 9, value.hmac_pan);
    BYTES.encodeWithTag(writer, 8, value.hmac_pin);
    BYTES.encodeWithTag(writer, 7, value.pseudopan);
    CardData.MCRCard.Source.ADAPTER.encodeWithTag(writer, 6, value.source);
    BYTES.encodeWithTag(writer, 5, value.encrypted_pin_data_iv);
    BYTES.encodeWithTag(writer, 4, value.encrypted_reader_data_iv);
    BYTES.encodeWithTag(writer, 3, value.encrypted_pin_data);
    BYTES.encodeWithTag(writer, 2, value.encrypted_reader_data);
    BYTES.encodeWithTag(writer, 1, value.plaintext_reader_data);
  }

  @Override
  public CardData.MCRCard decode(ProtoReader reader) throws IOException {
    MCRCardBuilder builder = new MCRCardBuilder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.plaintextReaderData = BYTES.decode(reader); break;
        case 2: builder.encryptedReaderData = BYTES.decode(reader); break;
        case 3: builder.encryptedPinData = BYTES.decode(reader); break;
        case 4: builder.encryptedReaderDataIv = BYTES.decode(reader); break;
        case 5: builder.encryptedPinDataIv = BYTES.decode(reader); break;
        // An enum number with no matching constant is not dropped. It is stored as an unknown
        // varint under tag 6, and source stays null. For example, a wire value of 99 that Source
        // does not define becomes the unknown field (6, VARINT, 99) and is written back on encode.
        case 6: {
          try {
            builder.source = CardData.MCRCard.Source.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 7: builder.pseudopan = BYTES.decode(reader); break;
        case 8: builder.hmacPin = BYTES.decode(reader); break;
        case 9: builder.hmacPan = BYTES.decode(reader); break;
        case 10: builder.flipperTicket = BYTES.decode(reader); break;
        // msNonce keeps the full 64-bit value, and it stays null when tag 11 is absent.
        case 11: builder.msNonce = INT64.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  /**
   * Must count exactly what encode writes: each present field's tag, length and payload, plus the
   * raw unknown-field bytes.
   */
  @Override
  public int encodedSize(CardData.MCRCard value) {
    return BYTES.encodedSizeWithTag(1, value.plaintext_reader_data)
        + BYTES.encodedSizeWithTag(2, value.encrypted_reader_data)
        + BYTES.encodedSizeWithTag(3, value.encrypted_pin_data)
        + BYTES.encodedSizeWithTag(4, value.encrypted_reader_data_iv)
        + BYTES.encodedSizeWithTag(5, value.encrypted_pin_data_iv)
        + CardData.MCRCard.Source.ADAPTER.encodedSizeWithTag(6, value.source)
        + BYTES.encodedSizeWithTag(7, value.pseudopan)
        + BYTES.encodedSizeWithTag(8, value.hmac_pin)
        + BYTES.encodedSizeWithTag(9, value.hmac_pan)
        + BYTES.encodedSizeWithTag(10, value.flipper_ticket)
        + INT64.encodedSizeWithTag(11, value.ms_nonce)
        + value.unknownFields().size();
  }

  /**
   * Clears every field except source, so a redacted card still reports its source while all the
   * bytes fields, ms_nonce and the unknown fields are gone.
   */
  @Override
  public CardData.MCRCard redact(CardData.MCRCard value) {
    MCRCardBuilder builder = value.newBuilder();
    builder.plaintextReaderData = null;
    builder.encryptedReaderData = null;
    builder.encryptedPinData = null;
    builder.encryptedReaderDataIv = null;
    builder.encryptedPinDataIv = null;
    builder.pseudopan = null;
    builder.hmacPin = null;
    builder.hmacPan = null;
    builder.flipperTicket = null;
    builder.msNonce = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
