/*
 * Holds the six CatalogSalePrice fields, with percentage and both dates as plain strings, and
 * builds the message through its constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogSalePriceType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSalePrice;
import com.squareup.wire.Message;

/** Builder of CatalogSalePrice: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogSalePriceBuilder extends Message.Builder<CatalogSalePrice, CatalogSalePriceBuilder> {
  public String item_variation_id;
  public CatalogSalePriceType sale_price_type;
  public String percentage;
  public Money amount_money;
  public String valid_from_date;
  public String valid_until_date;

  @Override
  public CatalogSalePrice build() {
    // Arguments are positional and several are strings, so swapping two of them, such as the two
    // dates, would still compile.
    return new CatalogSalePrice(item_variation_id, sale_price_type, percentage, amount_money, valid_from_date, valid_until_date, buildUnknownFields());
  }
}
