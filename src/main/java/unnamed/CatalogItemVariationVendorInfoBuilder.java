/*
 * Wire builder for CatalogItemVariationVendorInfo: callers assign the six public fields directly,
 * and build() hands them, plus the base builder's unknown fields, to the message constructor. No
 * field is checked, so any field left unset reaches the message as null.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo;
import com.squareup.wire.Message;

public final class CatalogItemVariationVendorInfoBuilder extends Message.Builder<CatalogItemVariationVendorInfo, CatalogItemVariationVendorInfoBuilder> {
    public String vendorId;
    public Integer sortOrder;
    public String vendorSku;
    public Money unitCost;
    public String vendorName;
    public String vendorCode;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogItemVariationVendorInfo build() {
        // Arguments are passed by position, so reordering the fields or the constructor parameters
        // would silently swap values of the same type, such as the four String fields.
        return new CatalogItemVariationVendorInfo(this.vendorId, this.sortOrder, this.vendorSku, this.unitCost, this.vendorName, this.vendorCode, buildUnknownFields());
    }
}
