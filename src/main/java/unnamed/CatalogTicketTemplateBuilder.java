package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketTemplate;
import com.squareup.wire.Message;

/** Builder of CatalogTicketTemplate: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogTicketTemplateBuilder extends Message.Builder<CatalogTicketTemplate, CatalogTicketTemplateBuilder> {
  public String name;
  public String ticket_group_id;
  public Integer ordinal;

  @Override
  public CatalogTicketTemplate build() {
    return new CatalogTicketTemplate(name, ticket_group_id, ordinal, buildUnknownFields());
  }
}
