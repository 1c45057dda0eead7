/*
 * Maps CheckoutLinkType's wire numbers to its constants for Wire's EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CheckoutLinkTypeAdapter extends EnumAdapter {
  public CheckoutLinkTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    // EnumAdapter calls this while decoding; the lookup is the enum's own fromValue.
    return CheckoutLinkType.fromValue(value);
  }
}
