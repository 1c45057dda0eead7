/*
 * Mutable holder for each CatalogDiscount field; callers set fields and then call build, which
 * hands them to the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiscount;
import com.squareup.wire.Message;

/** Builder of CatalogDiscount: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogDiscountBuilder extends Message.Builder<CatalogDiscount, CatalogDiscountBuilder> {
  /**
   * Public and uninitialized: null means absent, and nothing is validated before build.
   */
  public String name;
  public CatalogDiscountType discountType;
  public String percentage;
  public Money amountMoney;
  public Boolean pinRequired;
  public String labelColor;
  public CatalogDiscountApplicationMethod applicationMethod;
  public Integer compOrdinal;
  public CatalogDiscountModifyTaxBasis modifyTaxBasis;
  public Money maximumAmountMoney;

  @Override
  public CatalogDiscount build() {
    // Fields are passed by position in the constructor's order; any field left unset goes in as
    // null, and buildUnknownFields supplies the unknown bytes gathered on this builder.
    return new CatalogDiscount(name, discountType, percentage, amountMoney, pinRequired, labelColor, applicationMethod, compOrdinal, modifyTaxBasis, maximumAmountMoney, buildUnknownFields());
  }
}
