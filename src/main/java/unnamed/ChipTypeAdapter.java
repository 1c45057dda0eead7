/*
 * Maps Tarkin's ChipType wire numbers to its constants for Wire's EnumAdapter.
 */
package unnamed;

import com.squareup.protos.client.tarkin.ChipType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ChipTypeAdapter extends EnumAdapter {
  public ChipTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    // Called by EnumAdapter on decode; the enum's own fromValue does the lookup.
    return ChipType.fromValue(value);
  }
}
