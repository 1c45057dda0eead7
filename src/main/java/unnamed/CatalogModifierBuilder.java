/*
 * Mutable holder for CatalogModifier's eleven fields, two of them lists; build() passes them by
 * position, with the base builder's buffered unknown fields, to the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifier;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogModifier: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogModifierBuilder extends Message.Builder<CatalogModifier, CatalogModifierBuilder> {
  public String name;
  public Money priceMoney;
  public Boolean onByDefault;
  public Integer ordinal;
  public String modifierListId;
  /**
   * Both list fields start empty and mutable, so elements can be added without a null check.
   */
  public List<ModifierLocationOverrides> location_overrides = Internal.newMutableList();
  public String kitchenName;
  public String imageId;
  public Boolean hiddenOnline;
  public List<String> child_modifier_list_ids = Internal.newMutableList();
  public CatalogModifierColor kitchenColor;

  @Override
  public CatalogModifier build() {
    // Four String fields share a type, as do two Boolean fields, so a swapped argument here would
    // still compile.
    return new CatalogModifier(name, priceMoney, onByDefault, ordinal, modifierListId, location_overrides, kitchenName, imageId, hiddenOnline, child_modifier_list_ids, kitchenColor, buildUnknownFields());
  }
}
