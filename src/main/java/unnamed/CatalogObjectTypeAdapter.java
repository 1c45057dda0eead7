/*
 * Maps a wire integer to a CatalogObjectType constant by delegating to that enum's lookup, while
 * Wire's EnumAdapter handles the varint itself.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogObjectTypeAdapter extends EnumAdapter {
  public CatalogObjectTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogObjectType.fromValue(value);
  }
}
