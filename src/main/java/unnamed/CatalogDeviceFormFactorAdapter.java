/*
 * Maps a raw wire integer to its CatalogDeviceFormFactor constant by delegating to that enum's own
 * fromValue, which gives the Wire enum decoding path a typed value.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDeviceFormFactor;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogDeviceFormFactorAdapter extends EnumAdapter {
  public CatalogDeviceFormFactorAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogDeviceFormFactor.fromValue(value);
  }
}
