/*
 * Converts DietaryPreference messages to and from the protobuf wire format. It handles three
 * optional fields: tag 1 is the DietaryPreferenceType enum, tag 2 is the StandardDietaryPreference
 * enum, and tag 3 is the custom name string. decode fills a DietaryPreferenceBuilder and keeps
 * unrecognised tags and unrecognised enum numbers as unknown fields. The two encode paths write
 * the same bytes in opposite step order, and encodedSize adds up those same parts. redact removes
 * the custom name and the unknown fields but keeps both enums.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class DietaryPreferenceAdapter extends ProtoAdapter<CatalogItem.FoodAndBeverageDetails.DietaryPreference> {
  public DietaryPreferenceAdapter(FieldEncoding fieldEncoding, Class<CatalogItem.FoodAndBeverageDetails.DietaryPreference> cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, (CatalogItem.FoodAndBeverageDetails.DietaryPreference) obj, str2);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public CatalogItem.FoodAndBeverageDetails.DietaryPreference decode(ProtoReader protoReader) throws IOException {
    DietaryPreferenceBuilder dietaryPreferenceBuilder = new DietaryPreferenceBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // Any tag other than -1 is a field, and -1 ends the message and leads to the build below.
      if (nextTag != -1) {
        try {
          if (nextTag == 1) {
            // Each field is a plain assignment, so if a tag repeats, the last value read wins.
            dietaryPreferenceBuilder.type = CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.decode(protoReader);
          } else if (nextTag == 2) {
            dietaryPreferenceBuilder.standardName = CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference.ADAPTER.decode(protoReader);
          } else if (nextTag != 3) {
            // Tags other than 1, 2 and 3 are kept as unknown fields instead of being discarded.
            protoReader.readUnknownField(nextTag);
          } else {
            dietaryPreferenceBuilder.customName = ProtoAdapter.STRING.decode(protoReader);
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // Thrown when an enum number has no constant, for example a newer value on tag 1. The
          // raw number is stored as a varint unknown field under the same tag, so it is re-encoded
          // rather than lost, and the builder's field stays as it was.
          dietaryPreferenceBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
        }
      } else {
        dietaryPreferenceBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        // Fields absent from the input stay null in the built message.
        return dietaryPreferenceBuilder.build();
      }
    }
  }

  public void encode(ProtoWriter protoWriter, CatalogItem.FoodAndBeverageDetails.DietaryPreference dietaryPreference) throws IOException {
    // Fields are written in tag order 1, 2, 3, then the unknown bytes; a null field writes
    // nothing.
    CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.encodeWithTag(protoWriter, 1, dietaryPreference.type);
    CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference.ADAPTER.encodeWithTag(protoWriter, 2, dietaryPreference.standard_name);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, dietaryPreference.custom_name);
    protoWriter.writeBytes(dietaryPreference.unknownFields());
  }

  @Override // com.squareup.wire.ProtoAdapter
  public int encodedSize(CatalogItem.FoodAndBeverageDetails.DietaryPreference dietaryPreference) {
    // Must equal the byte count of either encode: the three tagged field sizes plus the raw
    // unknown bytes.
    return CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.encodedSizeWithTag(1, dietaryPreference.type) + CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference.ADAPTER.encodedSizeWithTag(2, dietaryPreference.standard_name) + ProtoAdapter.STRING.encodedSizeWithTag(3, dietaryPreference.custom_name) + dietaryPreference.unknownFields().size();
  }

  public void encode(ReverseProtoWriter reverseProtoWriter, CatalogItem.FoodAndBeverageDetails.DietaryPreference dietaryPreference) throws IOException {
    // The reverse writer prepends, so this order (unknowns, 3, 2, 1) produces the same byte layout
    // as the forward encode.
    reverseProtoWriter.writeBytes(dietaryPreference.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, dietaryPreference.custom_name);
    CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference.ADAPTER.encodeWithTag(reverseProtoWriter, 2, dietaryPreference.standard_name);
    CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.encodeWithTag(reverseProtoWriter, 1, dietaryPreference.type);
  }

  public CatalogItem.FoodAndBeverageDetails.DietaryPreference redact(CatalogItem.FoodAndBeverageDetails.DietaryPreference dietaryPreference) {
    DietaryPreferenceBuilder newBuilder = dietaryPreference.newBuilder();
    // The free-text name is the only field removed; the two enum fields pass through unchanged.
    newBuilder.customName = null;
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }
}
