/*
 * Packs the arguments of one of three composable calls into a single Function2, so the call can be
 * replayed later with a Composer and a changed-flags value. Each constructor fixes kind and stores
 * its arguments in the shared Object, boolean and int fields. invoke switches on kind, casts those
 * fields back, and forwards them to the card-details, checkbox or wallet function. Which field
 * holds a given argument depends on the constructor, so changing one constructor's layout means
 * changing the matching invoke branch too.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.CheckboxElementUIKt;
import com.stripe.android.uicore.elements.TextFieldController;

import java.util.List;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFactory implements Function2 {
   /**
    * Set only by the constructors, to 0, 1 or 2. It selects the branch in invoke and so decides
    * how the generic fields are cast.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag1;
   public final boolean flag2;
   public final Object callback;
   /**
    * Kinds 0 and 2 pass index and count through as plain arguments. Kind 1 turns index into the
    * changed flags and passes count last.
    */
   public final int index;
   public final int count;

   public ComposeLambdaFactory(String text, CardBrandChoice brandChoice, List brands, boolean flag1, int index, Function1 callback, boolean flag2, int count) {
      this.kind = 0;
      this.first = text;
      this.second = brandChoice;
      this.third = brands;
      this.flag1 = flag1;
      this.index = index;
      this.callback = callback;
      this.flag2 = flag2;
      this.count = count;
   }

   /**
    * Kind 1 stores the modifier in second and the label in first, the reverse of their parameter
    * order, to match the casts in invoke.
    */
   public ComposeLambdaFactory(Modifier modifier, String label, boolean flag1, String description, boolean flag2, Function1 callback, int index, int count) {
      this.kind = 1;
      this.second = modifier;
      this.first = label;
      this.flag1 = flag1;
      this.third = description;
      this.flag2 = flag2;
      this.callback = callback;
      this.index = index;
      this.count = count;
   }

   /**
    * For kind 2 the modifier is stored in callback, and invoke casts it back to Modifier.
    */
   public ComposeLambdaFactory(ConsumerPaymentDetails.PaymentDetails paymentDetails, TextFieldController textFieldController, CvcController cvcController, boolean flag1, boolean flag2, Modifier modifier, int index, int count) {
      this.kind = 2;
      this.first = paymentDetails;
      this.second = textFieldController;
      this.third = cvcController;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.callback = modifier;
      this.index = index;
      this.count = count;
   }

   /**
    * Both parameters are cast without checks. A composer of another type, or a changed value that
    * is not an Integer, fails with ClassCastException; the kind 1 branch never reads changed.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Object callback = this.callback;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      int count = this.count;
      int index = this.index;
      boolean flag2 = this.flag2;
      boolean flag1 = this.flag1;
      switch (kind) {
         case 0:
            return CardDetailsUIKt.n((String)first, (CardBrandChoice)second, (List)third, flag1, index, (Function1)callback, flag2, count, (Composer)composer, (Integer)changed);
         case 1:
            // The changed parameter is replaced by the stored index with its lowest bit set,
            // passed through updateChangedFlags. This call returns nothing useful, so Unit is
            // returned instead.
            CheckboxElementUIKt.CheckboxElementUI((Modifier)second, (String)first, flag1, (String)third, flag2, (Function1)callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), count);
            return Unit.INSTANCE;
         // Reached for kind 2, the only other value the constructors set; the modifier is read
         // back from callback.
         default:
            return WalletScreenKt.h((ConsumerPaymentDetails.PaymentDetails)first, (TextFieldController)second, (CvcController)third, flag1, flag2, (Modifier)callback, index, count, (Composer)composer, (Integer)changed);
      }
   }
}
