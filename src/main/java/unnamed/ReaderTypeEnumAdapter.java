/*
 * Same pattern for the swipe-experience event's SignalFound ReaderType: the constructor passes
 * type, syntax and identity to EnumAdapter, and fromValue defers to that enum's lookup.
 */
package unnamed;

import com.squareup.protos.logging.events.swipe_experience.SignalFound$ReaderType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ReaderTypeEnumAdapter extends EnumAdapter {
  public ReaderTypeEnumAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return SignalFound$ReaderType.fromValue(value);
  }
}
