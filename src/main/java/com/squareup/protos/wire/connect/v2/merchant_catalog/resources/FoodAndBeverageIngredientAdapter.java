/*
 * Reads, writes, sizes and redacts the Ingredient message nested in
 * CatalogItem.FoodAndBeverageDetails, which has a dietary type at tag 1, a standard ingredient
 * enum at tag 2 and a free-text custom name at tag 3. Decoding fills a
 * FoodAndBeverageIngredientBuilder tag by tag and then constructs the Ingredient from its fields.
 * Both encoders write the same three tags plus the unknown fields, and encodedSize adds up the
 * same parts so a length prefix matches the bytes written. Redaction keeps the two enum fields and
 * drops the custom name and the unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class FoodAndBeverageIngredientAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogItem.FoodAndBeverageDetails.Ingredient ingredient = (CatalogItem.FoodAndBeverageDetails.Ingredient) obj;
        reverseProtoWriter.writeBytes(ingredient.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, ingredient.custom_name);
        CatalogItem.FoodAndBeverageDetails.Ingredient.StandardIngredient.ADAPTER.encodeWithTag(reverseProtoWriter, 2, ingredient.standard_name);
        CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.encodeWithTag(reverseProtoWriter, 1, ingredient.type);
    }

    public FoodAndBeverageIngredientAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        FoodAndBeverageIngredientBuilder foodAndBeverageIngredientBuilder = new FoodAndBeverageIngredientBuilder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // nextTag returns -1, the end of this message.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag == 2) {
                        try {
                            foodAndBeverageIngredientBuilder.standardName = CatalogItem.FoodAndBeverageDetails.Ingredient.StandardIngredient.ADAPTER.decode(protoReader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A tag 2 number with no matching StandardIngredient constant is kept
                            // as a varint unknown field, so it survives re-encoding; standardName
                            // stays unset.
                            foodAndBeverageIngredientBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                        }
                    } else if (nextTag != 3) {
                        // Any tag other than 1, 2 or 3 is skipped here and kept by the reader
                        // among the unknown fields returned at the end of the message.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        foodAndBeverageIngredientBuilder.customName = ProtoAdapter.STRING.decode(protoReader);
                    }
                } else {
                    try {
                        foodAndBeverageIngredientBuilder.type = CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        // An unrecognised dietary type number is kept under tag 1 as a varint
                        // unknown field instead of failing the decode.
                        foodAndBeverageIngredientBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e2.value));
                    }
                }
            } else {
                // Unknown fields gathered by the reader are merged with those added for
                // unrecognised enum values; any field never seen stays null in the Ingredient.
                foodAndBeverageIngredientBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                CatalogItem.FoodAndBeverageDetails.Ingredient ingredient = new CatalogItem.FoodAndBeverageDetails.Ingredient(foodAndBeverageIngredientBuilder.type, foodAndBeverageIngredientBuilder.standardName, foodAndBeverageIngredientBuilder.customName, foodAndBeverageIngredientBuilder.buildUnknownFields());
                return ingredient;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogItem.FoodAndBeverageDetails.Ingredient ingredient = (CatalogItem.FoodAndBeverageDetails.Ingredient) obj;
        CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.encodeWithTag(protoWriter, 1, ingredient.type);
        CatalogItem.FoodAndBeverageDetails.Ingredient.StandardIngredient.ADAPTER.encodeWithTag(protoWriter, 2, ingredient.standard_name);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, ingredient.custom_name);
        protoWriter.writeBytes(ingredient.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        CatalogItem.FoodAndBeverageDetails.Ingredient ingredient = (CatalogItem.FoodAndBeverageDetails.Ingredient) obj;
        // Must count exactly what the encoders write: each encodedSizeWithTag covers its tag and
        // value, and the unknown fields add their raw byte length.
        return CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.ADAPTER.encodedSizeWithTag(1, ingredient.type) + CatalogItem.FoodAndBeverageDetails.Ingredient.StandardIngredient.ADAPTER.encodedSizeWithTag(2, ingredient.standard_name) + ProtoAdapter.STRING.encodedSizeWithTag(3, ingredient.custom_name) + ingredient.unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        FoodAndBeverageIngredientBuilder newBuilder = ((CatalogItem.FoodAndBeverageDetails.Ingredient) obj).newBuilder();
        // Only the custom name is cleared; type and standard name are copied through unchanged.
        // The unknown fields are dropped too, so no unparsed data carries over into the redacted
        // copy.
        newBuilder.customName = null;
        newBuilder.clearUnknownFields();
        CatalogItem.FoodAndBeverageDetails.Ingredient ingredient = new CatalogItem.FoodAndBeverageDetails.Ingredient(newBuilder.type, newBuilder.standardName, newBuilder.customName, newBuilder.buildUnknownFields());
        return ingredient;
    }
}
