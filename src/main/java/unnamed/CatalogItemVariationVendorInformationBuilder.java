/*
 * Mutable holder for vendor id, vendor code and unit cost; build() turns these, with the base
 * builder's buffered unknown fields, into an immutable message.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInformation;
import com.squareup.wire.Message;

/** Builder of CatalogItemVariationVendorInformation: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogItemVariationVendorInformationBuilder extends Message.Builder<CatalogItemVariationVendorInformation, CatalogItemVariationVendorInformationBuilder> {
  public String vendorId;
  public String vendorCode;
  public Money unitCostMoney;

  @Override
  public CatalogItemVariationVendorInformation build() {
    // vendorId and vendorCode are both Strings, so only this argument order keeps them apart.
    return new CatalogItemVariationVendorInformation(vendorId, vendorCode, unitCostMoney, buildUnknownFields());
  }
}
