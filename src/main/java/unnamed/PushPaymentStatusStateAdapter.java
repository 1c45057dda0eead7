/*
 * Wire enum adapter for PushPaymentStatusState. It maps a wire integer to a constant through the
 * enum's own fromValue and passes type, syntax and identity to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.PushPaymentStatusState;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class PushPaymentStatusStateAdapter extends EnumAdapter {
   @Override
   public final WireEnum fromValue(int value) {
      return PushPaymentStatusState.fromValue(value);
   }

   public PushPaymentStatusStateAdapter(Class type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }
}
