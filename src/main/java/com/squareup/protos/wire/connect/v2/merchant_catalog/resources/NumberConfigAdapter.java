/*
 * Serializes NumberConfig, a message with one optional int32 field, precision, at tag 1. Decode
 * reads precision and buffers every other tag as an unknown field. Encode writes precision and
 * then the unknown bytes, and the reverse writer performs the same steps backward so both give
 * identical output.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class NumberConfigAdapter extends ProtoAdapter {
  public NumberConfigAdapter(FieldEncoding fieldEncoding, Class type, String str, Syntax syntax, Object identity, String str2) {
    super(fieldEncoding, type, str, syntax, identity, str2);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
    CatalogCustomAttributeDefinition.NumberConfig numberConfig = (CatalogCustomAttributeDefinition.NumberConfig) value;
    reverseProtoWriter.writeBytes(numberConfig.unknownFields());
    // Unknown bytes are written first because ReverseProtoWriter prepends, which places them after
    // tag 1 in the final output.
    ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, numberConfig.precision);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final Object decode(ProtoReader protoReader) throws IOException {
    NumberConfigBuilder numberConfigBuilder = new NumberConfigBuilder();
    long beginMessage = protoReader.beginMessage();
    // The loop stops when nextTag returns -1, and if tag 1 appears twice the second value replaces
    // the first.
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        break;
      } else if (nextTag != 1) {
        protoReader.readUnknownField(nextTag);
      } else {
        numberConfigBuilder.precision = ProtoAdapter.INT32.decode(protoReader);
      }
    }
    numberConfigBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
    // precision stays null when tag 1 is absent, so the built message leaves it unset.
    return new CatalogCustomAttributeDefinition.NumberConfig(numberConfigBuilder.precision, numberConfigBuilder.buildUnknownFields());
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
    CatalogCustomAttributeDefinition.NumberConfig numberConfig = (CatalogCustomAttributeDefinition.NumberConfig) value;
    ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, numberConfig.precision);
    protoWriter.writeBytes(numberConfig.unknownFields());
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final int encodedSize(Object value) {
    CatalogCustomAttributeDefinition.NumberConfig numberConfig = (CatalogCustomAttributeDefinition.NumberConfig) value;
    // A null precision adds zero. For example, precision 2 takes one tag byte and one varint byte,
    // giving 2 plus the unknown-byte count.
    return numberConfig.unknownFields().size() + ProtoAdapter.INT32.encodedSizeWithTag(1, numberConfig.precision);
  }

  /**
   * Only unknown fields are removed, and precision passes through unchanged.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final Object redact(Object value) {
    NumberConfigBuilder newBuilder = ((CatalogCustomAttributeDefinition.NumberConfig) value).newBuilder();
    newBuilder.clearUnknownFields();
    return new CatalogCustomAttributeDefinition.NumberConfig(newBuilder.precision, newBuilder.buildUnknownFields());
  }
}
