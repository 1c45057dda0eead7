/*
 * Wire adapter that encodes, decodes, sizes and redacts a catalog recipe message with a quantity
 * ratio at tag 1 and repeated ingredients at tag 2. Decoding fills a CatalogRecipeBuilder field by
 * field and builds the message at the end of input. Unrecognised tags are kept as unknown fields,
 * so they survive a re-encode. Both writer paths produce tag 1, then tag 2, then the unknown
 * bytes.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIngredient;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogRecipe;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogRecipeAdapter extends ProtoAdapter {
    public CatalogRecipeAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogRecipe catalogRecipe = (CatalogRecipe) obj;
        reverseProtoWriter.writeBytes(catalogRecipe.unknownFields());
        CatalogIngredient.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2, catalogRecipe.ingredients);
        QuantityRatio.ADAPTER.encodeWithTag(reverseProtoWriter, 1, catalogRecipe.quantity_ratio);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogRecipeBuilder catalogRecipeBuilder = new CatalogRecipeBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of the message, and the unknown fields collected since
            // beginMessage are attached before the recipe is built.
            if (nextTag == -1) {
                catalogRecipeBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new CatalogRecipe(catalogRecipeBuilder.quantityRatio, catalogRecipeBuilder.ingredients, catalogRecipeBuilder.buildUnknownFields());
            }
            if (nextTag == 1) {
                // A repeated tag 1 overwrites the earlier ratio, so the last one wins.
                catalogRecipeBuilder.quantityRatio = QuantityRatio.ADAPTER.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                // Each tag 2 appends one ingredient, keeping wire order.
                catalogRecipeBuilder.ingredients.add(CatalogIngredient.ADAPTER.decode(protoReader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogRecipe catalogRecipe = (CatalogRecipe) obj;
        QuantityRatio.ADAPTER.encodeWithTag(protoWriter, 1, catalogRecipe.quantity_ratio);
        CatalogIngredient.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, catalogRecipe.ingredients);
        protoWriter.writeBytes(catalogRecipe.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogRecipe catalogRecipe = (CatalogRecipe) obj;
        // Sums the same three parts that encode writes; it must match them byte for byte, or
        // length-prefixed nesting of this message comes out wrong.
        return catalogRecipe.unknownFields().size() + CatalogIngredient.ADAPTER.asRepeated().encodedSizeWithTag(2, catalogRecipe.ingredients) + QuantityRatio.ADAPTER.encodedSizeWithTag(1, catalogRecipe.quantity_ratio);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CatalogRecipeBuilder newBuilder = ((CatalogRecipe) obj).newBuilder();
        QuantityRatio quantityRatio = newBuilder.quantityRatio;
        // A null ratio stays null and is not passed to the nested redact.
        if (quantityRatio != null) {
            newBuilder.quantityRatio = QuantityRatio.ADAPTER.redact(quantityRatio);
        }
        Internal.redactElements(newBuilder.ingredients, CatalogIngredient.ADAPTER);
        // Unknown fields are dropped, so the redacted copy holds only the two known fields.
        newBuilder.clearUnknownFields();
        return new CatalogRecipe(newBuilder.quantityRatio, newBuilder.ingredients, newBuilder.buildUnknownFields());
    }
}
