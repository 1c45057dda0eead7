/*
 * Lets Wire decode a felica Status enum: Status.fromValue turns each wire integer into its
 * constant.
 */
package unnamed;

import com.squareup.protos.client.felica.Status;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class StatusAdapter extends EnumAdapter {
  public StatusAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return Status.fromValue(value);
  }
}
