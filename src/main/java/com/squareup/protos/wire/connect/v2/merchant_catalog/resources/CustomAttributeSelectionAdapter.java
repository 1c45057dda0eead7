/*
 * Adapts CustomAttributeSelection messages nested in
 * CatalogCustomAttributeDefinition.SelectionConfig, where both fields are strings. decode reads
 * tag 1 into the builder's name and tag 2 into its value, then builds the message from name, value
 * and unknown fields. The two encoders and encodedSize read the message's uid for tag 1 and its
 * name for tag 2. redact drops value and the unknown fields and keeps name.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CustomAttributeSelectionAdapter extends ProtoAdapter {
  public CustomAttributeSelectionAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    // Holds the decoded strings until the end of the message; a field that never appears stays
    // null.
    CustomAttributeSelectionBuilder customAttributeSelectionBuilder = new CustomAttributeSelectionBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // -1 marks the end of this message. The buffered unknown fields are attached and the message
      // is built from name and value.
      if (nextTag == -1) {
        customAttributeSelectionBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return new CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection(customAttributeSelectionBuilder.name, customAttributeSelectionBuilder.value, customAttributeSelectionBuilder.buildUnknownFields());
      } else if (nextTag != 1) {
        if (nextTag != 2) {
          // Any tag other than 1 or 2 is kept as unknown-field bytes.
          protoReader.readUnknownField(nextTag);
        } else {
          customAttributeSelectionBuilder.value = ProtoAdapter.STRING.decode(protoReader);
        }
      } else {
        customAttributeSelectionBuilder.name = ProtoAdapter.STRING.decode(protoReader);
      }
    }
  }

  /**
   * The reverse writer needs fields in descending tag order, after the unknown bytes, so the
   * output ends up as tag 1, tag 2, unknown.
   */
  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection customAttributeSelection = (CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection) obj;
    reverseProtoWriter.writeBytes(customAttributeSelection.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, customAttributeSelection.name);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, customAttributeSelection.uid);
  }

  /**
   * Size is the unknown bytes plus the tagged sizes of the two strings the encoders write.
   */
  @Override
  public final int encodedSize(Object obj) {
    CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection customAttributeSelection = (CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection) obj;
    return customAttributeSelection.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(2, customAttributeSelection.name) + ProtoAdapter.STRING.encodedSizeWithTag(1, customAttributeSelection.uid);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection customAttributeSelection = (CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection) obj;
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, customAttributeSelection.uid);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, customAttributeSelection.name);
    protoWriter.writeBytes(customAttributeSelection.unknownFields());
  }

  @Override
  public final Object redact(Object obj) {
    CustomAttributeSelectionBuilder newBuilder = ((CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection) obj).newBuilder();
    // Only value is cleared; name passes through redaction unchanged. Because the change is made
    // on a builder copy, the message passed in is not altered.
    newBuilder.value = null;
    newBuilder.clearUnknownFields();
    return new CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection(newBuilder.name, newBuilder.value, newBuilder.buildUnknownFields());
  }
}
