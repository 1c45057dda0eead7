/*
 * A Wire enum adapter for the Obligation proto enum that decodes each wire integer through
 * Obligation.fromValue.
 */
package unnamed;

import com.squareup.protos.authz_engines.obligations.Obligation;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ObligationEnumAdapter extends EnumAdapter {
  public ObligationEnumAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return Obligation.fromValue(value);
  }
}
