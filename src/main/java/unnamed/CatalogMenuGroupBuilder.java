/*
 * Mutable holder for the seven CatalogMenuGroup fields; build() hands them by position, plus the
 * base builder's unknown fields, to the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenuGroup;
import com.squareup.wire.Message;

/** Builder of CatalogMenuGroup: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogMenuGroupBuilder extends Message.Builder<CatalogMenuGroup, CatalogMenuGroupBuilder> {
  public String itemId;
  public String tagId;
  public String parentMenuGroupId;
  public Integer itemOrdinal;
  public Integer menuGroupOrdinal;
  public CatalogProductName productName;
  public Boolean isSyncedMenuGroupMembership;

  @Override
  public CatalogMenuGroup build() {
    // Three String ids share a type, as do the two Integer ordinals, so a swapped argument here
    // would compile unnoticed.
    return new CatalogMenuGroup(itemId, tagId, parentMenuGroupId, itemOrdinal, menuGroupOrdinal, productName, isSyncedMenuGroupMembership, buildUnknownFields());
  }
}
