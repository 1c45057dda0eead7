/*
 * Serialises SelectionConfig, which holds an int32 at tag 1 and a repeated
 * CustomAttributeSelection at tag 2. decode stores tag 1 in maxSelectedAnswers and appends each
 * tag 2 element to the builder's selections list. The encoders write max_allowed_selections and
 * allowed_selections through INT32 and a repeated form of the selection ADAPTER. redact redacts
 * each element of the list and drops unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class SelectionConfigAdapter extends ProtoAdapter {
  public SelectionConfigAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    SelectionConfigBuilder selectionConfigBuilder = new SelectionConfigBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        selectionConfigBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        // The message is built directly from the builder's count, its list of gathered selections
        // and the buffered unknown fields.
        return new CatalogCustomAttributeDefinition.SelectionConfig(selectionConfigBuilder.maxSelectedAnswers, selectionConfigBuilder.selections, selectionConfigBuilder.buildUnknownFields());
      } else if (nextTag != 1) {
        if (nextTag != 2) {
          // Unrecognised tags are buffered as unknown fields and written back out on encode.
          protoReader.readUnknownField(nextTag);
        } else {
          // Each occurrence of tag 2 carries one element and is appended, so list order follows
          // input order and duplicates are kept.
          selectionConfigBuilder.selections.add(CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.decode(protoReader));
        }
      } else {
        // A repeated tag 1 overwrites the earlier count; the last value in the input is the one
        // kept.
        selectionConfigBuilder.maxSelectedAnswers = ProtoAdapter.INT32.decode(protoReader);
      }
    }
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogCustomAttributeDefinition.SelectionConfig selectionConfig = (CatalogCustomAttributeDefinition.SelectionConfig) obj;
    reverseProtoWriter.writeBytes(selectionConfig.unknownFields());
    // asRepeated() wraps the element adapter so the whole list is written under tag 2, one tagged
    // element per entry.
    CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2, selectionConfig.allowed_selections);
    ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, selectionConfig.max_allowed_selections);
  }

  /**
   * Must add up the same parts as the encoders: unknown bytes, the repeated selections and the
   * int32 count.
   */
  @Override
  public final int encodedSize(Object obj) {
    CatalogCustomAttributeDefinition.SelectionConfig selectionConfig = (CatalogCustomAttributeDefinition.SelectionConfig) obj;
    return selectionConfig.unknownFields().size() + CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.asRepeated().encodedSizeWithTag(2, selectionConfig.allowed_selections) + ProtoAdapter.INT32.encodedSizeWithTag(1, selectionConfig.max_allowed_selections);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogCustomAttributeDefinition.SelectionConfig selectionConfig = (CatalogCustomAttributeDefinition.SelectionConfig) obj;
    ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, selectionConfig.max_allowed_selections);
    CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, selectionConfig.allowed_selections);
    protoWriter.writeBytes(selectionConfig.unknownFields());
  }

  @Override
  public final Object redact(Object obj) {
    SelectionConfigBuilder newBuilder = ((CatalogCustomAttributeDefinition.SelectionConfig) obj).newBuilder();
    // Replaces each element of the copied list with its redacted form, which clears each
    // selection's value. The count is kept unchanged.
    Internal.redactElements(newBuilder.selections, CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER);
    newBuilder.clearUnknownFields();
    return new CatalogCustomAttributeDefinition.SelectionConfig(newBuilder.maxSelectedAnswers, newBuilder.selections, newBuilder.buildUnknownFields());
  }
}
