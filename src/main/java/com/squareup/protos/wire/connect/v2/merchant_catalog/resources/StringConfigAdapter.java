/*
 * Adapts StringConfig, whose only field is the boolean enforce_uniqueness at tag 1. decode reads
 * that flag into a StringConfigBuilder and keeps any other tags as unknown fields. Both encoders
 * write the flag and the unknown bytes in mirrored order, and encodedSize sums the same two parts.
 * redact keeps the flag and only drops the unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class StringConfigAdapter extends ProtoAdapter {
  public StringConfigAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    StringConfigBuilder stringConfigBuilder = new StringConfigBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        stringConfigBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        // If tag 1 never appears, enforceUniqueness is still null when the message is built, which
        // is not the same as false.
        return new CatalogCustomAttributeDefinition.StringConfig(stringConfigBuilder.enforceUniqueness, stringConfigBuilder.buildUnknownFields());
      } else if (nextTag != 1) {
        // Anything other than tag 1 is unknown here and buffered for re-encoding.
        protoReader.readUnknownField(nextTag);
      } else {
        stringConfigBuilder.enforceUniqueness = ProtoAdapter.BOOL.decode(protoReader);
      }
    }
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogCustomAttributeDefinition.StringConfig stringConfig = (CatalogCustomAttributeDefinition.StringConfig) obj;
    reverseProtoWriter.writeBytes(stringConfig.unknownFields());
    // The unknown bytes are written first and the flag last because the reverse writer prepends,
    // so the final bytes hold tag 1 before the unknown fields.
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, stringConfig.enforce_uniqueness);
  }

  @Override
  public final int encodedSize(Object obj) {
    CatalogCustomAttributeDefinition.StringConfig stringConfig = (CatalogCustomAttributeDefinition.StringConfig) obj;
    return stringConfig.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(1, stringConfig.enforce_uniqueness);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogCustomAttributeDefinition.StringConfig stringConfig = (CatalogCustomAttributeDefinition.StringConfig) obj;
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, stringConfig.enforce_uniqueness);
    protoWriter.writeBytes(stringConfig.unknownFields());
  }

  @Override
  public final Object redact(Object obj) {
    StringConfigBuilder newBuilder = ((CatalogCustomAttributeDefinition.StringConfig) obj).newBuilder();
    // The flag carries nothing to redact, so the redacted copy differs from the input only in
    // having no unknown fields.
    newBuilder.clearUnknownFields();
    return new CatalogCustomAttributeDefinition.StringConfig(newBuilder.enforceUniqueness, newBuilder.buildUnknownFields());
  }
}
