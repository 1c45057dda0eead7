/*
 * Collects the six CatalogTicketGroup fields as public, mutable slots and turns them into an
 * immutable message only when build() runs. build() passes the slots to the constructor in
 * declaration order, together with the unknown fields gathered on the builder.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupNamingMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupPrefixTableNames;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketGroup;
import com.squareup.wire.Message;

/** Builder of CatalogTicketGroup: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogTicketGroupBuilder extends Message.Builder<CatalogTicketGroup, CatalogTicketGroupBuilder> {
  public String name;
  public Integer ordinal;
  public CatalogTicketGroupNamingMethod naming_method;
  public String label;
  public Integer numbering_starts_at;
  public CatalogTicketGroupPrefixTableNames prefix_table_names;

  @Override
  public CatalogTicketGroup build() {
    // Any slot left unset reaches the constructor as null.
    return new CatalogTicketGroup(name, ordinal, naming_method, label, numbering_starts_at, prefix_table_names, buildUnknownFields());
  }
}
