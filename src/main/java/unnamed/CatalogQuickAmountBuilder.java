/*
 * Holds the four CatalogQuickAmount fields as public mutable values and builds the message through
 * its constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount;
import com.squareup.wire.Message;

/** Builder of CatalogQuickAmount: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogQuickAmountBuilder extends Message.Builder<CatalogQuickAmount, CatalogQuickAmountBuilder> {
  public CatalogQuickAmountType type;
  public Money amount;
  public Long score;
  public Long ordinal;

  @Override
  public CatalogQuickAmount build() {
    // The builder's unknown fields go in last, matching the constructor's final parameter, so they
    // carry into the built message.
    return new CatalogQuickAmount(type, amount, score, ordinal, buildUnknownFields());
  }
}
