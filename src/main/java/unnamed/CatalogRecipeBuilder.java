/*
 * Builds a catalog recipe: callers set the quantity ratio and add to the mutable ingredients list,
 * and build() packs both, along with any unknown fields kept by the Wire builder, into a
 * CatalogRecipe.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogRecipe;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogRecipeBuilder extends Message.Builder<CatalogRecipe, CatalogRecipeBuilder> {
    public QuantityRatio quantityRatio;
    public List ingredients = Internal.newMutableList();

    @Override
    public final CatalogRecipe build() {
        return new CatalogRecipe(this.quantityRatio, this.ingredients, buildUnknownFields());
    }
}
