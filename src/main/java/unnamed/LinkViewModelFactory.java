/*
 * Creates a view model from creation extras and picks the target by a kind byte: kind 0 goes to
 * the OAuth consent view model companion and any other kind to the payment method view model
 * companion. Both receive the same stored component, account and callback, plus the extras passed
 * in.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.link.injection.NativeLinkComponent;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.oauth.OAuthConsentViewModel;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel;

import kotlin.jvm.functions.Function1;

public final class LinkViewModelFactory implements Function1 {
   public final LinkAccount account;
   public final byte kind;
   public final Function1 callback;
   public final NativeLinkComponent component;

   public LinkViewModelFactory(NativeLinkComponent component, LinkAccount account, Function1 callback, byte kind) {
      this.kind = kind;
      this.component = component;
      this.account = account;
      this.callback = callback;
   }

   public final Object invoke(Object input) {
      NativeLinkComponent component = this.component;
      LinkAccount account = this.account;
      Function1 callback = this.callback;
      // The input must be creation extras; any other type fails this cast.
      CreationExtras extras = (CreationExtras)input;
      switch (this.kind) {
         case 0:
            return ((OAuthConsentViewModel.Companion)null).a(component, account, callback, extras);
         default:
            return ((PaymentMethodViewModel.Companion)null).a(component, account, callback, extras);
      }
   }
}
