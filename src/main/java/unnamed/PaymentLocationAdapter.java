/*
 * EnumAdapter reads a varint and maps it to a constant through fromValue, which here defers to
 * PaymentLocation's own lookup.
 */
package unnamed;

import com.squareup.protos.client.push.PaymentLocation;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class PaymentLocationAdapter extends EnumAdapter {
  public PaymentLocationAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return PaymentLocation.fromValue(value);
  }
}
