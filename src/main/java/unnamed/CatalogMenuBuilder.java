/*
 * Holds every CatalogMenu field in a public mutable field and, on build(), passes them by position
 * to the CatalogMenu constructor along with the buffered unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDeviceFormFactor;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenu;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogMenu: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogMenuBuilder extends Message.Builder<CatalogMenu, CatalogMenuBuilder> {
  public String name;
  public Integer ordinal;
  public CatalogProductName productName;
  public String tagId;
  public Boolean multiUnitMode;
  public CatalogPageLayout pageLayout;
  /**
   * Starts as an empty mutable list, so callers can add tag ids without a null check.
   */
  public List<String> tag_ids = Internal.newMutableList();
  public CatalogDeviceFormFactor deviceFormFactor;

  @Override
  public CatalogMenu build() {
    // name and tagId are both Strings, so this argument order is the only thing keeping them from
    // being swapped.
    return new CatalogMenu(name, ordinal, productName, tagId, multiUnitMode, pageLayout, tag_ids, deviceFormFactor, buildUnknownFields());
  }
}
