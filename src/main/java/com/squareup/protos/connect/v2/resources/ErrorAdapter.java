/*
 * Serializes and deserializes Error messages in the protobuf wire format for the Wire runtime. It
 * handles five fields: code, detail, field, category and a repeated obligations list. encodedSize
 * and the two encode methods cover the same fields with the same tags, so the size always matches
 * the bytes written. decode fills an ErrorBuilder tag by tag, and redact returns a copy that keeps
 * every known field and drops only the unknown-field bytes.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.authz_engines.obligations.Obligation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class ErrorAdapter extends ProtoAdapter<Error> {
  public ErrorAdapter(FieldEncoding fieldEncoding, Class<Error> type, String typeUrl,
      Syntax syntax, Object identity, String sourceFile) {
    // The identity argument arrives as Object and is cast, so a non-null value that is not an
    // Error throws ClassCastException here.
    super(fieldEncoding, type, typeUrl, syntax, (Error) identity, sourceFile);
  }

  /**
   * Sums the tagged size of each field, where absent (null) fields add nothing under Wire's
   * adapters, then adds the raw length of any preserved unknown-field bytes.
   */
  @Override public int encodedSize(Error value) {
    int size = 0;
    size += Error.Category.ADAPTER.encodedSizeWithTag(4, value.category);
    size += Error.Code.ADAPTER.encodedSizeWithTag(1, value.code);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detail);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.field);
    size += Obligation.ADAPTER.asRepeated().encodedSizeWithTag(5, value.obligations);
    size += value.unknownFields().size();
    return size;
  }

  @Override public void encode(ProtoWriter writer, Error value) throws IOException {
    Error.Category.ADAPTER.encodeWithTag(writer, 4, value.category);
    Error.Code.ADAPTER.encodeWithTag(writer, 1, value.code);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.field);
    Obligation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.obligations);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * The reverse writer fills its buffer from the end, so fields go in the mirror order of the
   * forward encode and unknown bytes go first; the finished bytes then read in the same order as
   * the forward encode.
   */
  @Override public void encode(ReverseProtoWriter writer, Error value) throws IOException {
    writer.writeBytes(value.unknownFields());
    Obligation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.obligations);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.field);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail);
    Error.Code.ADAPTER.encodeWithTag(writer, 1, value.code);
    Error.Category.ADAPTER.encodeWithTag(writer, 4, value.category);
  }

  @Override public Error decode(ProtoReader reader) throws IOException {
    ErrorBuilder builder = new ErrorBuilder();
    long token = reader.beginMessage();
    // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // An enum number with no matching constant is not fatal: its raw value is kept as an
        // unknown varint field under the same tag, so re-encoding keeps it.
        case 1: try {
          builder.code = Error.Code.ADAPTER.decode(reader);
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        case 2: builder.detail = ProtoAdapter.STRING.decode(reader); break;
        case 3: builder.field = ProtoAdapter.STRING.decode(reader); break;
        case 4: try {
          builder.category = Error.Category.ADAPTER.decode(reader);
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        case 5: try {
          builder.entries.add(Obligation.ADAPTER.decode(reader));
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
        break;
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    // Merges the fields skipped by readUnknownField into the builder before building, so tags
    // unknown to this adapter still survive a decode-encode round trip.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  /**
   * Known fields, including detail and field, pass through unchanged; only the unknown-field bytes
   * are cleared.
   */
  @Override public Error redact(Error value) {
    ErrorBuilder builder = value.newBuilder();
    builder.clearUnknownFields();
    return builder.build();
  }
}
