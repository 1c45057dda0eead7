/*
 * A one-argument callback that dispatches on its kind byte over a shared state holder, with
 * nineteen numbered kinds and a default. Some kinds write the argument into the holder. Others
 * pass the holder and the argument to a static screen function and return that function's result.
 * Kind 15 and the default read a Function1 stored in the holder and call it with the argument. The
 * argument is cast to the type each kind expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.link.ui.FullScreenContentKt;
import com.stripe.android.link.ui.LinkNavHostKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.ui.core.elements.HyperlinkedTextKt;
import com.stripe.android.uicore.elements.RowElementUIKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StateSetterCallback implements Function1 {
  public final byte kind;
  public final MutableStateHolder state;

  public StateSetterCallback(MutableStateHolder mutableStateHolder, byte kind) {
    this.kind = kind;
    this.state = mutableStateHolder;
  }

  @Override
  public final Object invoke(Object obj) {
    MutableStateHolder mutableStateHolder = this.state;
    switch (this.kind) {
      case 0:
        mutableStateHolder.setValue((FloatState) obj);
        return Unit.INSTANCE;
      case 1:
        mutableStateHolder.setValue((FloatState) obj);
        return Unit.INSTANCE;
      case 2:
        // Stores the substitution text when isShowingSubstitution is set, and the original text
        // otherwise.
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        mutableStateHolder.setValue(textSubstitutionValue.isShowingSubstitution ? textSubstitutionValue.substitution : textSubstitutionValue.original);
        return Unit.INSTANCE;
      case 3:
        List list = (List) obj;
        // When the holder is null this case skips the write and still returns Unit.
        if (mutableStateHolder != null) {
            mutableStateHolder.setValue(list);
        }
        return Unit.INSTANCE;
      case 4:
        // Kinds 4 to 11, 13, 14 and 16 to 18 return whatever the delegated function returns, which
        // need not be Unit.
        return CardDetailsUIKt.i(mutableStateHolder, (IntOffset) obj);
      case 5:
        return FullScreenContentKt.d(mutableStateHolder, (Function3) obj);
      case 6:
        return HyperlinkedTextKt.b(mutableStateHolder, (TextLayoutResult) obj);
      case 7:
        return LinkNavHostKt.a(mutableStateHolder, (IntOffset) obj);
      case 8:
        return NetworkingLinkSignupScreenKt.x(mutableStateHolder, (ScreenEvent) obj);
      case 9:
        return NetworkingLinkSignupScreenKt.k(mutableStateHolder, (ScreenEvent) obj);
      case 10:
        return NetworkingLinkVerificationScreenKt.k(mutableStateHolder, (FloatState) obj);
      case 11:
        return NetworkingSaveToLinkVerificationScreenKt.c(mutableStateHolder, (FloatState) obj);
      case 12:
        mutableStateHolder.setValue((FloatState) obj);
        return Unit.INSTANCE;
      case 13:
        return PrimaryButtonNewKt.e(mutableStateHolder, (Float) obj);
      case 14:
        return RowElementUIKt.a(mutableStateHolder, (IntOffset) obj);
      case 15:
        Float f = (Float) obj;
        // getClass() rejects a null argument with NullPointerException before the stored function
        // is called; the function's Number result is returned as a boxed float.
        f.getClass();
        return ((Number) ((Function1) mutableStateHolder.getValue()).invoke(f)).floatValue();
      case 16:
        return SignUpScreenKt.d(mutableStateHolder, (ScreenEvent) obj);
      case 17:
        return SignUpScreenKt.b(mutableStateHolder, (ScreenEvent) obj);
      case 18:
        return SignUpScreenKt.s(mutableStateHolder, (ScreenEvent) obj);
      // Any kind not listed, including a negative byte, treats the holder's value as a Function1,
      // calls it with the Offset argument, discards the result and returns Unit.
      default:
        ((Function1) mutableStateHolder.getValue()).invoke((Offset) obj);
        return Unit.INSTANCE;
    }
  }
}
