/*
 * Wire enum adapter that decodes a wire integer through WalletPaymentMethod's own fromValue
 * lookup, with encoding and the type, syntax and identity left to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.client.push.WalletPaymentMethod;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class WalletPaymentMethodAdapter extends EnumAdapter {
  public WalletPaymentMethodAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return WalletPaymentMethod.fromValue(value);
  }
}
