/*
 * Serializes the food-and-beverage details nested in a catalog item: an optional int32 calorie
 * count at tag 1 and repeated dietary-preference and ingredient messages at tags 2 and 3. Decode
 * collects values into a FoodAndBeverageDetailsBuilder and calls the message constructor with its
 * slots and the unknown fields. Both encoders produce the same byte order, with unknown fields
 * last.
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

public final class FoodAndBeverageDetailsAdapter extends ProtoAdapter {
  public FoodAndBeverageDetailsAdapter(FieldEncoding fieldEncoding, Class type, String str, Syntax syntax, Object identity, String str2) {
    super(fieldEncoding, type, str, syntax, identity, str2);
  }

  /**
   * The reverse writer takes the unknown bytes first and then tags 3, 2, 1, so the final buffer
   * reads 1, 2, 3, then unknown fields, matching the forward encode.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
    CatalogItem.FoodAndBeverageDetails foodAndBeverageDetails = (CatalogItem.FoodAndBeverageDetails) value;
    reverseProtoWriter.writeBytes(foodAndBeverageDetails.unknownFields());
    CatalogItem.FoodAndBeverageDetails.Ingredient.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 3, foodAndBeverageDetails.ingredients);
    CatalogItem.FoodAndBeverageDetails.DietaryPreference.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2, foodAndBeverageDetails.dietary_preferences);
    ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, foodAndBeverageDetails.calorie_count);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final Object decode(ProtoReader protoReader) throws IOException {
    FoodAndBeverageDetailsBuilder foodAndBeverageDetailsBuilder = new FoodAndBeverageDetailsBuilder();
    long beginMessage = protoReader.beginMessage();
    // Each tag-2 or tag-3 entry appends one decoded message, so two ingredient entries in the
    // stream give a two-element list in stream order. A repeated tag 1 keeps the last value, and
    // any other tag is buffered as unknown.
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        break;
      } else if (nextTag != 1) {
        if (nextTag != 2) {
          if (nextTag != 3) {
            protoReader.readUnknownField(nextTag);
          } else {
            foodAndBeverageDetailsBuilder.ingredients.add(CatalogItem.FoodAndBeverageDetails.Ingredient.ADAPTER.decode(protoReader));
          }
        } else {
          foodAndBeverageDetailsBuilder.dietaryPreferences.add(CatalogItem.FoodAndBeverageDetails.DietaryPreference.ADAPTER.decode(protoReader));
        }
      } else {
        foodAndBeverageDetailsBuilder.calorieCount = ProtoAdapter.INT32.decode(protoReader);
      }
    }
    foodAndBeverageDetailsBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
    // Builds through the constructor rather than build(), passing the buffered unknown fields
    // explicitly.
    return new CatalogItem.FoodAndBeverageDetails(foodAndBeverageDetailsBuilder.calorieCount, foodAndBeverageDetailsBuilder.dietaryPreferences, foodAndBeverageDetailsBuilder.ingredients, foodAndBeverageDetailsBuilder.buildUnknownFields());
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
    CatalogItem.FoodAndBeverageDetails foodAndBeverageDetails = (CatalogItem.FoodAndBeverageDetails) value;
    ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, foodAndBeverageDetails.calorie_count);
    CatalogItem.FoodAndBeverageDetails.DietaryPreference.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, foodAndBeverageDetails.dietary_preferences);
    CatalogItem.FoodAndBeverageDetails.Ingredient.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, foodAndBeverageDetails.ingredients);
    protoWriter.writeBytes(foodAndBeverageDetails.unknownFields());
  }

  /**
   * Sums the tagged sizes of the three fields and the unknown bytes, where empty lists and a null
   * calorie count add zero.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final int encodedSize(Object value) {
    CatalogItem.FoodAndBeverageDetails foodAndBeverageDetails = (CatalogItem.FoodAndBeverageDetails) value;
    return foodAndBeverageDetails.unknownFields().size() + CatalogItem.FoodAndBeverageDetails.Ingredient.ADAPTER.asRepeated().encodedSizeWithTag(3, foodAndBeverageDetails.ingredients) + CatalogItem.FoodAndBeverageDetails.DietaryPreference.ADAPTER.asRepeated().encodedSizeWithTag(2, foodAndBeverageDetails.dietary_preferences) + ProtoAdapter.INT32.encodedSizeWithTag(1, foodAndBeverageDetails.calorie_count);
  }

  /**
   * Keeps calorie_count, swaps each list element for its redacted form through
   * Internal.redactElements, and drops unknown fields.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final Object redact(Object value) {
    FoodAndBeverageDetailsBuilder newBuilder = ((CatalogItem.FoodAndBeverageDetails) value).newBuilder();
    Internal.redactElements(newBuilder.dietaryPreferences, CatalogItem.FoodAndBeverageDetails.DietaryPreference.ADAPTER);
    Internal.redactElements(newBuilder.ingredients, CatalogItem.FoodAndBeverageDetails.Ingredient.ADAPTER);
    newBuilder.clearUnknownFields();
    return new CatalogItem.FoodAndBeverageDetails(newBuilder.calorieCount, newBuilder.dietaryPreferences, newBuilder.ingredients, newBuilder.buildUnknownFields());
  }
}
