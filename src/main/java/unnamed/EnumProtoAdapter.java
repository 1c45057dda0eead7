/*
 * Wire enum adapter for AndroidMinesweeperError$ErrorType: EnumAdapter reads and writes the
 * varint, and fromValue maps each decoded number to a constant.
 */
package unnamed;

import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError$ErrorType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class EnumProtoAdapter extends EnumAdapter {
  public EnumProtoAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return AndroidMinesweeperError$ErrorType.fromValue(value);
  }
}
