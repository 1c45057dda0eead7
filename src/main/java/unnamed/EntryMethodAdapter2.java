/*
 * Wire enum adapter for EntryMethod: EnumAdapter reads and writes the varint, and fromValue turns
 * each decoded number into its constant.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.EntryMethod;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class EntryMethodAdapter2 extends EnumAdapter {
  public EntryMethodAdapter2(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return EntryMethod.fromValue(value);
  }
}
