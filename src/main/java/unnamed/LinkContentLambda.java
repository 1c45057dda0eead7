/*
 * Function2 adapter that forwards a Compose call, plus the captured account, callback and index,
 * to one of two LinkContentKt functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkContentLambda implements Function2 {
  public final byte kind;
  public final LinkAccount account;
  public final Function1 callback;
  public final int index;

  public LinkContentLambda(LinkAccount account, Function1 callback, int index, byte kind) {
    this.kind = kind;
    this.account = account;
    this.callback = callback;
    this.index = index;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Kind 0 calls r and every other kind value calls c; the first argument must be a Composer and
    // the second an Integer, or the casts throw.
    switch (this.kind) {
    case 0:
      return LinkContentKt.r(this.account, this.callback, this.index, (Composer) composer, (Integer) changed);
    default:
      return LinkContentKt.c(this.account, this.callback, this.index, (Composer) composer, (Integer) changed);
    }
  }
}
