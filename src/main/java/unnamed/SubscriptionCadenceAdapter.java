/*
 * Maps a wire varint to a SubscriptionCadence constant through its fromValue. Where that returns
 * null, EnumAdapter's decode raises EnumConstantNotFoundException, which SubscriptionPhaseAdapter
 * catches.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class SubscriptionCadenceAdapter extends EnumAdapter {
  public SubscriptionCadenceAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return SubscriptionCadence.fromValue(value);
  }
}
