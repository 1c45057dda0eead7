package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCreditRedemptionPolicy;
import com.squareup.wire.Message;

/** Builder of CatalogCreditRedemptionPolicy: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogCreditRedemptionPolicyBuilder extends Message.Builder<CatalogCreditRedemptionPolicy, CatalogCreditRedemptionPolicyBuilder> {
  public Integer limit;
  public String name;
  public String description;

  @Override
  public CatalogCreditRedemptionPolicy build() {
    return new CatalogCreditRedemptionPolicy(limit, name, description, buildUnknownFields());
  }
}
