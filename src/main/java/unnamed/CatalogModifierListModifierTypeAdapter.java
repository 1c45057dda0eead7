package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListModifierType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Maps wire numbers to CatalogModifierListModifierType constants for Wire's EnumAdapter, which
 * calls fromValue on each decoded varint and leaves the lookup to the enum itself.
 */
public final class CatalogModifierListModifierTypeAdapter extends EnumAdapter {
  public CatalogModifierListModifierTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogModifierListModifierType.fromValue(value);
  }
}
