package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.authz_engines.obligations.Obligation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of Error: fields in tag order, unknown fields kept on decode. */
public final class ProtoAdapter_Error extends ProtoAdapter<Error> {
  public ProtoAdapter_Error(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Error) identity, sourceFile);
  }

  @Override
  public int encodedSize(Error value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.connect.v2.resources.Error.Code.ADAPTER.encodedSizeWithTag(1, value.code);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detail);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.field);
    size += com.squareup.protos.connect.v2.resources.Error.Category.ADAPTER.encodedSizeWithTag(4, value.category);
    size += com.squareup.protos.authz_engines.obligations.Obligation.ADAPTER.asRepeated().encodedSizeWithTag(5, value.obligations);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Error value) throws IOException {
    com.squareup.protos.connect.v2.resources.Error.Code.ADAPTER.encodeWithTag(writer, 1, value.code);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.field);
    com.squareup.protos.connect.v2.resources.Error.Category.ADAPTER.encodeWithTag(writer, 4, value.category);
    com.squareup.protos.authz_engines.obligations.Obligation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.obligations);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Error value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.authz_engines.obligations.Obligation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.obligations);
    com.squareup.protos.connect.v2.resources.Error.Category.ADAPTER.encodeWithTag(writer, 4, value.category);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.field);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail);
    com.squareup.protos.connect.v2.resources.Error.Code.ADAPTER.encodeWithTag(writer, 1, value.code);
  }

  @Override
  public Error decode(ProtoReader reader) throws IOException {
    Error.Code code = null;
    String detail = null;
    String field = null;
    Error.Category category = null;
    List<Obligation> obligations = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1:
          try {
            code = com.squareup.protos.connect.v2.resources.Error.Code.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 2: detail = ProtoAdapter.STRING.decode(reader); break;
        case 3: field = ProtoAdapter.STRING.decode(reader); break;
        case 4:
          try {
            category = com.squareup.protos.connect.v2.resources.Error.Category.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 5: obligations.add(com.squareup.protos.authz_engines.obligations.Obligation.ADAPTER.decode(reader)); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new Error(category, code, detail, field, obligations, unknownFields);
  }

  @Override
  public Error redact(Error value) {
    return new Error(value.category, value.code, value.detail, value.field, value.obligations, ByteString.EMPTY);
  }
}
