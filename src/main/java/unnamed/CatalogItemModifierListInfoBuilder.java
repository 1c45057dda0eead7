/*
 * Collects CatalogItemModifierListInfo fields for build, which hands them by position to the
 * message constructor along with this builder's unknown bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemModifierListInfo;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierOverride;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogItemModifierListInfo: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogItemModifierListInfoBuilder extends Message.Builder<CatalogItemModifierListInfo, CatalogItemModifierListInfoBuilder> {
  public String modifierListId;
  /**
   * Starts as an empty mutable list, so entries can be added directly and build passes a list
   * rather than null unless a caller assigns null.
   */
  public List<CatalogModifierOverride> modifier_overrides = Internal.newMutableList();
  public Integer minSelectedModifiers;
  public Integer maxSelectedModifiers;
  public Boolean enabled;
  public Boolean hiddenFromCustomer;
  public Integer ordinal;
  /**
   * The last three fields share one enum type; keep their positions straight in build, since
   * swapping them would still compile.
   */
  public CatalogModifierToggleOverrideType allowQuantities;
  public CatalogModifierToggleOverrideType isConversational;
  public CatalogModifierToggleOverrideType hiddenFromCustomerOverride;

  @Override
  public CatalogItemModifierListInfo build() {
    return new CatalogItemModifierListInfo(modifierListId, modifier_overrides, minSelectedModifiers, maxSelectedModifiers, enabled, hiddenFromCustomer, ordinal, allowQuantities, isConversational, hiddenFromCustomerOverride, buildUnknownFields());
  }
}
