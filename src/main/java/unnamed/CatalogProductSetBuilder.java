/*
 * Collects CatalogProductSet field values in public mutable fields and turns them into a message
 * with build(). Callers assign the fields directly, and build() passes them positionally to the
 * message constructor along with the builder's unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogProductSet;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogProductSet: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogProductSetBuilder extends Message.Builder<CatalogProductSet, CatalogProductSetBuilder> {
  public String name;
  /**
   * Lists start as empty mutable lists, so callers can add elements without creating a list first.
   */
  public List<String> product_ids_any = Internal.newMutableList();
  public List<String> product_ids_all = Internal.newMutableList();
  public Long quantity_exact;
  public Long quantity_min;
  public Long quantity_max;
  public Boolean all_products;
  public Boolean match_custom_amounts;
  public Boolean is_product_all_tokens_been_cascade_delete;
  public List<CatalogProductSetLineItemType> line_item_types = Internal.newMutableList();

  @Override
  public CatalogProductSet build() {
    // buildUnknownFields supplies the unknown bytes collected on the builder, so they are kept in
    // the built message.
    return new CatalogProductSet(name, product_ids_any, product_ids_all, quantity_exact, quantity_min, quantity_max, all_products, match_custom_amounts, is_product_all_tokens_been_cascade_delete, line_item_types, buildUnknownFields());
  }
}
