/*
 * Wire enum adapter that maps a decoded integer to the tarkin ReaderType constant through that
 * enum's own fromValue lookup.
 */
package unnamed;

import com.squareup.protos.client.tarkin.ReaderType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ReaderTypeAdapter extends EnumAdapter {
  public ReaderTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return ReaderType.fromValue(value);
  }
}
