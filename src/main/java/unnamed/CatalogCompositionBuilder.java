/*
 * Holds the three fields of a CatalogComposition for mutation and passes them positionally to its
 * constructor in build(), together with the unknown fields the Message.Builder base has collected.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComposition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogComposition: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogCompositionBuilder extends Message.Builder<CatalogComposition, CatalogCompositionBuilder> {
    public QuantityRatio quantity;
    /**
     * Starts as an empty mutable list, so components can be added without assigning a list first.
     */
    public List<CatalogObject> components = Internal.newMutableList();
    public CompositionType composition_type;

    @Override
    public CatalogComposition build() {
        return new CatalogComposition(this.quantity, this.components, this.composition_type, buildUnknownFields());
    }
}
