/*
 * Mutable holder for a CatalogModifierOverride's modifier id, two Boolean flags and two
 * override-type values, which build() turns into the message together with buffered unknown
 * fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierOverride;
import com.squareup.wire.Message;

/** Builder of CatalogModifierOverride: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogModifierOverrideBuilder extends Message.Builder<CatalogModifierOverride, CatalogModifierOverrideBuilder> {
  public String modifier_id;
  public Boolean on_by_default;
  public Boolean hidden_online;
  public CatalogModifierToggleOverrideType hidden_online_override;
  public CatalogModifierToggleOverrideType on_by_default_override;

  @Override
  public CatalogModifierOverride build() {
    // The two Booleans share a type, as do the two override fields, so this argument order alone
    // keeps each pair apart.
    return new CatalogModifierOverride(modifier_id, on_by_default, hidden_online, hidden_online_override, on_by_default_override, buildUnknownFields());
  }
}
